/*
 * Hosts the authorization screen: it inflates its layout through BaseActivity, binds views with
 * AuthorizationViewBinder, and pads the root for vertical system insets after turning on
 * edge-to-edge drawing. Context wrapping goes to a LocaleController fetched from Koin, whose scope
 * comes from ScopeProvider through scopeHolder.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.root

import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import base.BaseActivity
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.databinding.ActivityAuthorizationBinding
import app.scope.ScopeOwner
import app.scope.ScopedOwner
import org.koin.core.Koin
import app.di10.ScopeProvider
import app.ui.insets.VerticalInsetPadding
import app.locale.LocaleController
import binding.ActivityViewBindingProperty
import agreement.base.AgreementBaseFragment
import kotlin.LazyThreadSafetyMode

class AuthorizationActivity : BaseActivity(R.layout.activity_authorization), ScopeOwner {

    /**
     * Built on first read, which happens in onCreate after super.onCreate, so the layout's views
     * must exist by then.
     */
    private val viewBinding: ActivityAuthorizationBinding by ActivityViewBindingProperty(AuthorizationViewBinder())

    private val viewModel by viewModels<AgreementBaseFragment>()

    // Resolved from the activity's own scope when it has one, otherwise from the root scope
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val contextWrapper: LocaleController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val owner: ScopeOwner = this
        (if (owner is ScopedOwner) owner.scope else owner.scopeHolder.scopeRegistry.rootScope)
            .get<LocaleController>(LocaleController::class, null, null)
    }

    /**
     * Each read calls ScopeProvider.scope() again; the lazy controller lookup uses it at most
     * once.
     */
    override val scopeHolder: Koin
        get() = ScopeProvider.scope()

    /**
     * The first call triggers the lazy Koin lookup of the LocaleController.
     */
    override fun wrapContext(context: Context): Context {
        return contextWrapper.wrapContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The root is padded by the top and bottom insets so content is not hidden under the
        // system bars that edge-to-edge drawing exposes.
        VerticalInsetPadding.applyVerticalInsetPadding(viewBinding.root)
        // Creates the activity's view model now.
        viewModel
    }

    companion object
}
