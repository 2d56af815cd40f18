/*
 * Declares the app-level component: on top of BaseComponent it exposes a ProfileMapper, a
 * SearchRemoteSource and a ProfileInfoMapper.
 */
package app.di7

import app.api.SearchRemoteSource
import app.component.BaseComponent
import profile.mapping.ProfileInfoMapper
import profile.mapping.ProfileMapper

interface AppComponent : BaseComponent {
    val repository: ProfileMapper
    val preferences: SearchRemoteSource
    val dataSource: ProfileInfoMapper
}
