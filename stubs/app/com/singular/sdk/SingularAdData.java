// Stand-in for Singular's SingularAdData (com.singular.sdk is not served by Maven Central): one ad revenue event.
package com.singular.sdk;

public final class SingularAdData {
    public final String adPlatform;
    public final String currency;
    public final double revenue;

    public SingularAdData(String adPlatform, String currency, double revenue) {
        this.adPlatform = adPlatform;
        this.currency = currency;
        this.revenue = revenue;
    }
}
