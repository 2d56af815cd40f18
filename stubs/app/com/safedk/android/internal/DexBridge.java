// Stand-in for SafeDK's DexBridge (build-time instrumentation): SafeDK is not served here. A no-op.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
    }
}
