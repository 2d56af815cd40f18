/*
 * Finds the main nav host's controller, or returns null when the fragment has no activity.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.vellazo.dating.chat.to.meet.R

fun Fragment.findNavControllerOrNull(): NavController? = activity?.findNavController(R.id.nav_host_main)
