/*
 * Builds a ReportViewModel.Factory for one caller-supplied publicId, pairing it with a
 * ReportUseCase taken from ReportUseCaseProvider.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report;

public final class ReportViewModelFactory implements ReportViewModel
    .Factory
    .ReportViewModelAssistedFactory {
  public final ReportUseCaseProvider provider;

  public ReportViewModelFactory(ReportUseCaseProvider provider) {
    this.provider = provider;
  }

  @Override
  public ReportViewModel.Factory create(String publicId) {
    // The use case is read from the provider on every create call rather than once at
    // construction.
    return new ReportViewModel.Factory(
        publicId,
        provider.reportUseCase.get()
    );
  }
}
