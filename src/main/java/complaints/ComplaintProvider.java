/*
 * Uses a fixed index to choose what to build from one injected provider, casting that provider's
 * value to the type the chosen constructor needs.
 */
package complaints;

import com.vellazo.dating.chat.to.meet.complaint.repository.internal.ComplaintRepositoryImp;

import app.chat.deeplink.ChatDeepLinkHandler;
import app.mapping.RequestMapper;
import remote.RemoteReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Builds the complaint repository for index 0 and the deep link handler for any other index. */
public final class ComplaintProvider implements Factory {
  public final int $index;
  
  public final Provider dependencyProvider;
  
  public ComplaintProvider(Provider dependencyProvider, int index) {
    this.$index = index;
    this.dependencyProvider = dependencyProvider;
  }
  
  @Override
  public final Object get() {
    // Each get() builds a new object, and the provider's value must match the cast of the chosen
    // branch or ClassCastException follows.
    switch (this.$index) {
      case 0:
        RemoteReporter remoteReporter = (RemoteReporter)this.dependencyProvider.get();
        return new ComplaintRepositoryImp(remoteReporter);
    } 
    RequestMapper requestMapper = (RequestMapper)this.dependencyProvider.get();
    return new ChatDeepLinkHandler(requestMapper);
  }
}
