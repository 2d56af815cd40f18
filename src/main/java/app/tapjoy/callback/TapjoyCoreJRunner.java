/*
 * Wraps the static TapjoyConnectCore.j() call so it can be passed wherever a Runnable is expected.
 */
package app.tapjoy.callback;

import com.tapjoy.TapjoyConnectCore;

public final class TapjoyCoreJRunner implements Runnable {
  @Override
  public final void run() {
    TapjoyConnectCore.j();
  }
}
