/*
 * Holds the constant DEFAULT_VALUE of 0, which is read as DeepLinkDefaults.DEFAULT_VALUE without
 * needing an instance.
 */
package deeplink.di

interface DeepLinkDefaults {
	companion object {
		const val DEFAULT_VALUE = 0
	}
}
