package app.chat.component

import app.profile.mapper.ProfileMapperImpl
import dagger.internal.Preconditions

/**
 * The component ChatComponentBuilder builds: it maps profiles for the lists, with the texts of
 * the parent's profile text builder.
 */
class DaggerChatComponentImpl private constructor(
    private val chatParentDependencies: ChatParentDependencies,
) : ChatComponent {

    override fun getChatRouter(): ProfileMapperImpl =
        ProfileMapperImpl(Preconditions.checkNotNullFromComponent(chatParentDependencies.getProfileRepository()))

    companion object {
        @JvmStatic
        fun create(chatParentDependencies: ChatParentDependencies): ChatComponent =
            DaggerChatComponentImpl(Preconditions.checkNotNull(chatParentDependencies))
    }
}
