package app.remoteconfig

import f7.b_2

/**
 * frontParams is non-null, so this response cannot be built without it.
 */
data class CustomConfigResponse(
    @b_2("frontParams") val frontParams: FrontParamsResponse
)
