/*
 * Holds the single Provider of ReportUseCase that ReportViewModelFactory reads each time it builds
 * a report factory.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report;

import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;

import complaint.ReportUseCaseFactory;

import dagger.internal.Provider;

public final class ReportUseCaseProvider {
  public final Provider<ReportUseCase> reportUseCase;

  /**
   * The ReportUseCaseFactory is stored as the provider, so it must implement
   * Provider<ReportUseCase>.
   */
  public ReportUseCaseProvider(ReportUseCaseFactory reportUseCase) {
    this.reportUseCase = reportUseCase;
  }
}
