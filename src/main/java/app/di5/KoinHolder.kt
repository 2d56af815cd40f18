/*
 * Extends AppDependencies with access to the KoinApplication that a component owns.
 */
package app.di5

import app.di3.AppDependencies

interface KoinHolder : AppDependencies {
    fun getKoinApplication(): org.koin.core.KoinApplication
}
