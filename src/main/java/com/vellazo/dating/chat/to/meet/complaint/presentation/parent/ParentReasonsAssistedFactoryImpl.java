/*
 * Creates a ParentReasonsViewModel.ParentReasonsFactory per call for one user id. Both use cases
 * are fetched from ParentReasonsDependencies at that moment, report use case first, then the
 * parent-reasons loader.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent;

public final class ParentReasonsAssistedFactoryImpl implements
    ParentReasonsViewModel.ParentReasonsFactory.AssistedFactory {
  public final ParentReasonsDependencies dependencies;

  public ParentReasonsAssistedFactoryImpl(ParentReasonsDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final ParentReasonsViewModel.ParentReasonsFactory create(String userId) {
    return new ParentReasonsViewModel.ParentReasonsFactory(userId,
        dependencies.reportUseCase.get(),
        dependencies.loadParentReasonsUseCase.get());
  }
}
