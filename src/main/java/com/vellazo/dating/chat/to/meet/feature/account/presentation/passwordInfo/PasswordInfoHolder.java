/*
 * A holder with no fields whose single shared instance is kept in the nested Instance class. That
 * instance is created when Instance is first used.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo;

public final class PasswordInfoHolder {
  public static final class Instance {
    public static final PasswordInfoHolder value = new PasswordInfoHolder();
  }
}
