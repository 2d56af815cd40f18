/*
 * Creates a ChildReasonsViewModel.Factory per call from a caller-supplied ParentReason and user
 * id, plus a ReportUseCase fetched from ChildReasonsDependencies when create runs.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child;

import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason;

public final class ChildReasonsAssistedFactoryImpl implements
    ChildReasonsViewModel.Factory.AssistedFactory {
  public final ChildReasonsDependencies dependencies;

  public ChildReasonsAssistedFactoryImpl(ChildReasonsDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final ChildReasonsViewModel.Factory create(ParentReason parentReason, String userId) {
    // Argument order matches create's own: parent reason, user id, then the report use case.
    return new ChildReasonsViewModel.Factory(parentReason, userId,
        dependencies.reportUseCase.get());
  }
}
