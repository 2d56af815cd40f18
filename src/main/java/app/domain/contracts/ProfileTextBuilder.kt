package app.domain.contracts

import com.vellazo.dating.chat.to.meet.entity.Profile

interface ProfileTextBuilder {
    fun buildHeader(name: String, tagline: String): String
    fun buildFooter(bio: String, suffix: String): String
    fun buildGreeting(name: String): String
    fun buildProfileSummary(profile: Profile): String
}
