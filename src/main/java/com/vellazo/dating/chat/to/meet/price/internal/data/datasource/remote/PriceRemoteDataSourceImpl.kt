/*
 * Fetches parameters from the API on each call and converts their prices into Price entities.
 */
package com.vellazo.dating.chat.to.meet.price.internal.data.datasource.remote

import com.vellazo.dating.chat.to.meet.entity.Price
import app.datasource.di.ParamsApi
import app.datasource.di.ParamsMapper

class PriceRemoteDataSourceImpl(
    private val priceRestApi: ParamsApi,
) : ParamsMapper {

    override suspend fun getPrices(): List<Price> {
        val response = priceRestApi.getParams()

        // A missing price list gives an empty result rather than failing.
        return response.prices.orEmpty().map {
            Price(
                id = it.id,
                amount = it.amount,
            )
        }
    }
}
