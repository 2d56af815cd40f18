package util

import androidx.fragment.app.Fragment

/**
 * Reads argument key of the fragment's arguments on first use (`val x: T by extra(KEY)`); the arguments
 * must hold it.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.extra(key: String): Lazy<T> = lazy { requireArguments().get(key) as T }
