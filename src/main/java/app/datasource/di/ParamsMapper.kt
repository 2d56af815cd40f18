package app.datasource.di

import java.io.Serializable

interface ParamsMapper {

    /**
     * This suspends, and the return type allows null.
     */
    suspend fun encode(): Serializable?
}
