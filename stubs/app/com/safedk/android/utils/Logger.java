// Stand-in for SafeDK's Logger (build-time instrumentation): SafeDK is not served here. A no-op.
package com.safedk.android.utils;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
    }
}
