// Stand-in for Singular's SingularConfig (com.singular.sdk is not served by Maven Central): the builder members
// the app calls, holding what they were given.
package com.singular.sdk;

import android.content.Intent;

public final class SingularConfig {
    public final String apiKey;
    public final String secret;
    public String customUserId;
    public Intent openIntent;
    public SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withCustomUserId(String customUserId) {
        this.customUserId = customUserId;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.openIntent = intent;
        this.linkHandler = handler;
        return this;
    }
}
