// Stand-in for Singular's SingularLinkParams (com.singular.sdk is not served by Maven Central): a resolved link.
package com.singular.sdk;

public final class SingularLinkParams {
    private final String deeplink;

    public SingularLinkParams(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
