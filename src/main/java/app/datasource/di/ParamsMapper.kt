/*
 * Declares a suspending call that supplies the list of Price values.
 */
package app.datasource.di

import com.vellazo.dating.chat.to.meet.entity.Price

interface ParamsMapper {

    suspend fun getPrices(): List<Price>
}
