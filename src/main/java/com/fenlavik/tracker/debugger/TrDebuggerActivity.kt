/*
 * Hosts a debugging screen whose navigation host drives both a bottom navigation bar and the
 * action bar. onCreate sets navController before the up button can use it.
 */
package com.fenlavik.tracker.debugger

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.vellazo.dating.chat.to.meet.R
import databinding.TrDebuggerBinding

class TrDebuggerActivity : AppCompatActivity() {

    lateinit var binding: TrDebuggerBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TrDebuggerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This lookup works only after setContentView, since the host fragment is found in the
        // inflated layout.
        navController = findNavController(R.id.nav_host_fragment)

        val bottomNavigationView = binding.bnvNavigation
        bottomNavigationView.setupWithNavController(navController)

        // Only the graph's start destination counts as top-level, so every other destination shows
        // an up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default handling when the navigation stack has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
