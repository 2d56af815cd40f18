package app.domain.contracts

import com.vellazo.dating.chat.to.meet.entity.Profile

interface ProfileTextBuilder {
    fun buildHeader(userId: String, photoId: String): String
    fun buildFooter(userId: String, photoId: String): String
    fun buildGreeting(name: String): String
    fun buildProfileSummary(profile: Profile): String
}
