// Stand-in for Tenjin's TenjinSDK (install attribution; com.tenjin:android-sdk is not served by Maven Central).
// Holds the members the app calls: one instance per api key, connect() and events are accepted and dropped
// (no attribution network can be reached here).
package com.tenjin.android;

import android.content.Context;

public final class TenjinSDK {
    public enum AppStoreType { unspecified, googleplay, amazon, other }

    private static TenjinSDK instance;
    private final String apiKey;
    private AppStoreType appStore = AppStoreType.unspecified;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null || !instance.apiKey.equals(apiKey)) instance = new TenjinSDK(apiKey);
        return instance;
    }

    public void setAppStore(AppStoreType type) {
        appStore = type;
    }

    public void connect() {
    }

    public void eventWithName(String name) {
    }

    public void eventWithNameAndValue(String name, String value) {
    }

    public void eventWithNameAndValue(String name, int value) {
    }
}
