// Stand-in for AppLovin's AppLovinSdkConfiguration: the real SDK cannot reach an ad network here.
// The app's code only receives it in AppLovinSdk.SdkInitializationListener.onSdkInitialized and reads nothing from it.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
