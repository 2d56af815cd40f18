/*
 * Creates a CustomReasonViewModel.Factory per call from a reason id, a user id and a ReportUseCase
 * fetched at call time from CustomReasonDependencies.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom;

public final class CustomReasonAssistedFactoryImpl implements
    CustomReasonViewModel.Factory.AssistedFactory {
  public final CustomReasonDependencies dependencies;

  public CustomReasonAssistedFactoryImpl(CustomReasonDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final CustomReasonViewModel.Factory create(int reasonId, String userId) {
    // userId and reasonId swap places relative to create's parameters; their types differ, so the
    // compiler catches a wrong order.
    return new CustomReasonViewModel.Factory(userId, reasonId, dependencies.reportUseCase.get());
  }
}
