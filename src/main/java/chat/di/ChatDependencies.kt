/*
 * Declares what the chat graph takes from its host: Retrofit and a coroutine scope.
 */
package chat.di

interface ChatDependencies : app.component.BaseNetworkComponent {

    val retrofit: retrofit2.Retrofit

    val scope: kotlinx.coroutines.CoroutineScope

}
