package complaint;

import app.profile.state.ProfileChangesRepository;
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase;
import component.RequestApi;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the complaint component's ReportUseCase from the complaint-sending repository and the
 * profile-changes repository (which hides a reported user). id 0 is the only binding it serves.
 */
public final class ReportUseCaseFactory implements Factory<ReportUseCase> {
  private final Provider<RequestApi> requestApi;

  private final Provider<ProfileChangesRepository> profileChanges;

  private final int id;

  public ReportUseCaseFactory(Provider<RequestApi> requestApi,
      Provider<ProfileChangesRepository> profileChanges, int id) {
    this.requestApi = requestApi;
    this.profileChanges = profileChanges;
    this.id = id;
  }

  @Override
  public ReportUseCase get() {
    if (id != 0) {
      throw new AssertionError(id);
    }
    return new ReportUseCase(requestApi.get(), profileChanges.get());
  }
}
