/*
 * Builds the GMA-domain error for showing an ad before it is loaded, with the placement id
 * formatted into the message.
 */
package com.unity3d.scar.adapter.common;

import ads.AdRequestInfo;

public final class b_2 extends j_2 {

    public b_2(Enum data, String message, Object[] res) {
        super(data, message, res);
    }

    public static b_2 a(AdRequestInfo request) {
        String messageFormat = "Cannot show ad that is not loaded for placement %s";
        String message = String.format(messageFormat, request.placementId);
        // The argument array holds the placement id, the request id and the formatted message, in
        // that order.
        return new b_2(
                GMAEvent.AD_NOT_LOADED_ERROR,
                message,
                new Object[]{request.placementId, request.requestId, message});
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
