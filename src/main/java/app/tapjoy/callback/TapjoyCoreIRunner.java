/*
 * Wraps the static TapjoyConnectCore.i() call so it can be passed wherever a Runnable is expected.
 */
package app.tapjoy.callback;

import com.tapjoy.TapjoyConnectCore;

public final class TapjoyCoreIRunner implements Runnable {
  @Override
  public final void run() {
    TapjoyConnectCore.i();
  }
}
