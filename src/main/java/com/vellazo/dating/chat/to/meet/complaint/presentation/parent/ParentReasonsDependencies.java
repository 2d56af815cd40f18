/*
 * Holds the two providers ParentReasonsAssistedFactoryImpl reads. Only the ReportUseCase provider
 * is injected; the loader provider is always the shared static instance.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent;

import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;

import app.complaint.usecase.LoadParentReasonsProvider;
import app.complaint.usecase.LoadParentReasonsUseCase;
import dagger.internal.Provider;

public final class ParentReasonsDependencies {
  public final Provider<ReportUseCase> reportUseCase;

  public final Provider<LoadParentReasonsUseCase> loadParentReasonsUseCase;

  public ParentReasonsDependencies(Provider<ReportUseCase> reportUseCase) {
    // Taken from a static holder rather than a parameter, so all ParentReasonsDependencies
    // instances share one loader provider and callers cannot substitute it.
    this.loadParentReasonsUseCase = LoadParentReasonsProvider.InstanceHolder.INSTANCE;
    this.reportUseCase = reportUseCase;
  }
}
