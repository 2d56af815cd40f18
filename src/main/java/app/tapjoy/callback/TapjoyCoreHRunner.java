/*
 * Wraps the static TapjoyConnectCore.h() call so it can be passed wherever a Runnable is expected.
 */
package app.tapjoy.callback;

import com.tapjoy.TapjoyConnectCore;

public final class TapjoyCoreHRunner implements Runnable {
  @Override
  public final void run() {
    TapjoyConnectCore.h();
  }
}
