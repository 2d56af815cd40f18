package app.complaint.usecase;

import dagger.internal.Factory;

/**
 * Provides a new LoadParentReasonsUseCase (it holds no state); one shared instance of this
 * provider is used.
 */
public final class LoadParentReasonsProvider implements Factory<LoadParentReasonsUseCase> {
  @Override
  public LoadParentReasonsUseCase get() {
    return new LoadParentReasonsUseCase();
  }

  public static final class InstanceHolder {
    public static final LoadParentReasonsProvider INSTANCE = new LoadParentReasonsProvider();
  }
}
