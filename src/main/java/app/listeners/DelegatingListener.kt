/*
 * Lets one object act as a listener for several callback interfaces by forwarding each callback to
 * target, cast to the type that callback needs. Only the callbacks whose cast matches target's
 * real class can run; any other callback throws ClassCastException. Each method passes its
 * arguments through unchanged and returns whatever the delegate returns.
 */
package app.listeners

import android.net.Uri
import android.view.MenuItem
import android.webkit.WebView
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.applovin.impl.g4_2
import com.applovin.impl.sdk.c_2
import com.applovin.impl.sdk.d_2
import com.google.android.material.navigation.NavigationBarView
import com.ironsource.a0_2
import com.ironsource.b0_2
import com.ironsource.d0_2
import com.ironsource.h0_2
import com.ironsource.pd_2
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface

class DelegatingListener(val target: Any) : NavigationBarView.OnItemSelectedListener, g4_2.b_2, c_2.b_2, d0_2, WebViewCompat.WebMessageListener {
    override fun a(b0: b0_2?, h0: h0_2?): a0_2? {
        return pd_2.b(target as pd_2?, b0, h0)
    }

    /**
     * Passes all five arguments unchanged to the bridge's onHandleInvocation.
     */
    override fun onPostMessage(view: WebView, compat: WebMessageCompat, uri: Uri?, b: Boolean, jsReplyProxy: JavaScriptReplyProxy) {
        (target as WebViewBridgeInterface)
            .onHandleInvocation(view, compat, uri, b, jsReplyProxy)
    }

    override fun a(listener: c_2.a_2?) {
        d_2.d(target as d_2?, listener)
    }

    override fun a(z: Boolean, arg1: Any?, arg2: Any?) {
        g4_2.b(target as Runnable?, z, arg1, arg2)
    }

    /**
     * Returns the result of NavigationUI.onNavDestinationSelected for the item, which is true when
     * navigation to the item's destination took place.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }
}
