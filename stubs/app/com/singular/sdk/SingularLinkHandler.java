// Stand-in for Singular's SingularLinkHandler (com.singular.sdk is not served by Maven Central): called with a
// resolved Singular link; never called here, as no link service can be reached.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
