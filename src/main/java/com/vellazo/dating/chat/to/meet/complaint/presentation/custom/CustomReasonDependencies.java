/*
 * Wraps the ReportUseCase provider for CustomReasonAssistedFactoryImpl; storing it creates
 * nothing, and it is queried only when create runs.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom;

import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;

import dagger.internal.Provider;

public final class CustomReasonDependencies {
  public final Provider<ReportUseCase> reportUseCase;

  public CustomReasonDependencies(Provider<ReportUseCase> reportUseCase) {
    this.reportUseCase = reportUseCase;
  }
}
