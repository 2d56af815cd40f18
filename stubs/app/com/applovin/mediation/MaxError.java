// Stand-in for AppLovin MAX's MaxError: the real SDK cannot reach an ad network here.
// The stand-in ads never fail, so nothing makes one; the app's listeners read its message.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
