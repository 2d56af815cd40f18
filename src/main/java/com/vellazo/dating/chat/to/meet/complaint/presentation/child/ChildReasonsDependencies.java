/*
 * Wraps the ReportUseCase provider for ChildReasonsAssistedFactoryImpl; the provider is only
 * stored here and queried later in create.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child;

import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;

import dagger.internal.Provider;

public final class ChildReasonsDependencies {
  public final Provider<ReportUseCase> reportUseCase;

  public ChildReasonsDependencies(Provider<ReportUseCase> reportUseCase) {
    this.reportUseCase = reportUseCase;
  }
}
