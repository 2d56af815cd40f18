/*
 * Builds a ChatComponent by wrapping the given ChatDependencies in ChatUseCaseProvider.
 */
package app.chat.di

class ChatDependencyFactory :
    (ChatDependencies) ->
    ChatComponent
{
  override fun invoke(dependencies: ChatDependencies): ChatComponent = ChatUseCaseProvider(dependencies)
}
