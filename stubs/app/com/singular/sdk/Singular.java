// Stand-in for Singular's Singular entry point (attribution SDK; com.singular.sdk is not served by Maven Central).
// Holds the members the app calls: init() accepts the config and answers true, ad revenue is accepted and
// dropped (no attribution network can be reached here).
package com.singular.sdk;

import android.content.Context;

public final class Singular {
    private static SingularConfig config;

    private Singular() {
    }

    public static synchronized boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        return context != null && singularConfig != null;
    }

    public static void adRevenue(SingularAdData data) {
        // Dropped: there is no attribution backend to report to.
    }
}
