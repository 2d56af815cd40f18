/*
 * Builds a PasswordInfoViewModel.Factory from the two password strings alone, with no injected
 * dependencies.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo;

public final class PasswordInfoViewModelFactory implements PasswordInfoViewModel
    .Factory
    .AssistedFactory {
  public final PasswordInfoHolder holder;

  public PasswordInfoViewModelFactory() {
    // Reading Instance.value makes every factory share the one PasswordInfoHolder.
    PasswordInfoHolder holder = PasswordInfoHolder.Instance.value;
    this.holder = holder;
  }

  @Override
  public PasswordInfoViewModel.Factory create(String password,String confirmPassword) {
    return new PasswordInfoViewModel.Factory(password,confirmPassword);
  }
}
