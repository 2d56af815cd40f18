/*
 * Resolves the cost of paid actions and message types, preferring loaded prices over each type's
 * own price. Both public methods reduce to a string id plus a default, then search the list that
 * DataSourcesStrategy returns from callbacks over the local store, remote mapper and preferences.
 */
package com.vellazo.dating.chat.to.meet.price.internal.data.datasource.repository

import com.vellazo.dating.chat.to.meet.core.data.repository.DataSourcesStrategy
import com.vellazo.dating.chat.to.meet.entity.MessageType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import app.payment.costs.PaidActionCostProvider
import pricing.PricePreferencesImpl
import pricing.PriceStore
import app.datasource.di.ParamsMapper

internal class PriceRepositoryImpl(
    private val priceLocalDataSource: PriceStore,
    private val priceRemoteDataSource: ParamsMapper,
    private val priceCacheValidator: PricePreferencesImpl
) : PaidActionCostProvider {
    /**
     * The action code is turned into a string with toString so it can be compared with
     * PriceResponse ids.
     */
    override suspend fun getPaidActionCost(type: PaidActionType): Int {
        return getPrice(type.code.toString(), type.price)
    }

    override suspend fun getMessageTypeCost(type: MessageType): Int {
        return getPrice(type.code, type.price)
    }

    // Falls back to the given default when no loaded price matches the code.
    private suspend fun getPrice(id: String, cost: Int): Int {
        // A failed result becomes null here, so the default cost is returned instead of an
        // exception.
        val prices = getPrices().getOrNull()
        // If ids repeat, the first matching entry wins.
        val price = prices?.find { it.id == id }
        if (price != null) return price.amount
        return cost
    }

    /**
     * An empty stored price list never counts as valid.
     */
    private suspend fun getPrices() = DataSourcesStrategy.getResult(
        readFromDb = priceLocalDataSource::getPrices,
        saveToDb = { prices -> priceLocalDataSource.setPrices(prices) },
        isCacheValid = { prices -> prices.isNotEmpty() },
        isConnectAvailable = priceCacheValidator::isFresh,
        saveToCache = { priceCacheValidator.touch() },
        getFromApi = priceRemoteDataSource::getPrices
    )

}
