package injection

import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainActivity

/**
 * What MainActivity needs of the app component: its @Inject fields filled (app.di.AppComponent extends it).
 */
interface MainActivityComponent {
    fun inject(activity: MainActivity)
}
