// Stand-in for AppLovin's AppLovinSdk (SDK start-up): the real SDK cannot reach an ad network here.
// initializeSdk reports the SDK as initialised at once, so the start-up sequence goes on to the ads.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration() {});
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration sdkConfig);
    }
}
