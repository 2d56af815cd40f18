/*
 * Declares the network API service as an AppComponent, adding no members of its own.
 */
package app.network.api2

import app.di7.AppComponent

interface ApiService : AppComponent
