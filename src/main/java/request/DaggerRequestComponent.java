/*
 * Assembles a report-sending component from Retrofit dependencies: the builder wires a chain of
 * Retrofit, feedback API, FeedbackReporter and ComplaintProvider, memoizes each link, and stores
 * the last in the returned ApiServiceProvider2. Nothing is created until that provider is first
 * read.
 */
package request;

import app.network.api3.ApiServiceProvider;
import app.network.api3.ApiServiceProvider2;
import complaints.ComplaintProvider;
import component.ComponentDependencies;
import component.RetrofitDependencies;
import feedback.remote.FeedbackApi;
import feedback.remote.FeedbackReporter;
import remote.RemoteReporter;
import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the request component (ApiServiceProvider2) from the app's Retrofit: the report
 * repository (ComplaintRepositoryImp) sends through the feedback service, each made once per
 * component.
 */
public final class DaggerRequestComponent {
  private DaggerRequestComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RetrofitDependencies retrofitDependencies;

    private Builder() {
    }

    public Builder retrofitDependencies(RetrofitDependencies retrofitDependencies) {
      // A null argument is rejected here with NullPointerException rather than at build().
      this.retrofitDependencies = Preconditions.checkNotNull(retrofitDependencies);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ComponentDependencies build() {
      // Throws IllegalStateException if retrofitDependencies(...) was never called.
      Preconditions.checkBuilderRequirement(retrofitDependencies, RetrofitDependencies.class);
      ApiServiceProvider2 component = new ApiServiceProvider2();
      Provider<Retrofit> retrofit = new ApiServiceProvider2.RetrofitProvider(retrofitDependencies);
      Provider<FeedbackApi> service = DoubleCheck.provider(new ApiServiceProvider(retrofit));
      // Lazy: the feedback API is fetched only when the reporter is first needed.
      Provider<RemoteReporter> reporter = DoubleCheck.provider(() -> new FeedbackReporter(service.get()));
      // DoubleCheck keeps one instance per build(); a second build() makes a fresh chain.
      component.retrofitProvider = (Provider) DoubleCheck.provider(new ComplaintProvider(reporter, 0));
      return component;
    }
  }
}
