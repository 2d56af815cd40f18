/*
 * Base activity that runs each base context through the subclass's wrapContext before attaching
 * it; attachBaseContext is final, so every subclass must supply the wrapping there.
 */
package base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity {

    constructor() : super(0)

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    abstract fun wrapContext(context: Context): Context

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(wrapContext(newBase))
    }
}
