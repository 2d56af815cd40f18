/*
 * Contract converting FrontendData to a JSON string and back from two optional inputs.
 */
package app.profile.mapper2

import com.vellazo.dating.chat.to.meet.entity.FrontendData

interface FrontendDataConverter {
    fun toJson2(frontendData: FrontendData): String
    fun fromJson2(defaultFrontendData: String?, frontendData: String?): FrontendData?
}
