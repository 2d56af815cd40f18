/*
 * Checks how the front params map to the reward config. The test loads two age brackets and a
 * reward value into the server. It then fetches them with the app's own Retrofit ParamsApi and
 * maps the response with toRewardConfig for several ages. Each age takes the bracket with the
 * smallest Age it does not exceed, whatever the listed order. With no such bracket, and for fields
 * absent from the JSON, the defaults stay.
 */
package config

import android.app.Application
import api.params.ParamsApi
import app.rewards.mapping.toRewardConfig
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandInServers
import start.AppNetwork

/** S5: the custom config (Data.svc/params?req=frontParams) picks the ad intervals of the user's age bracket. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CustomConfigTest {

    /**
     * Each test instance starts the servers and resets them, so values from earlier tests do not
     * leak in.
     */
    private val servers = StandInServers.start().also { it.reset() }

    @Test
    fun adIntervalsComeFromTheFirstAgeBracketNotExceededAndMissingValuesKeepTheirDefaults() {
        servers.backend.setFrontParams(JsonParser.parseString("""{
            "androidAdsAge": [
                {"Age": 40, "AndroidADS_tabs_interstitial": 9},
                {"Age": 25, "AndroidADS_tabs_interstitial": 3}
            ],
            "androidReward": {"reward": 8}
        }""").asJsonObject)
        val api = AppNetwork(RuntimeEnvironment.getApplication()).retrofitDefault.create(ParamsApi::class.java)
        val response = runBlocking { api.fetchFrontParams() }

        // Age 20 fits both brackets and gets the lower one's 3, even though 40 is listed first.
        assertEquals(3, response.toRewardConfig(20).adsTabsInterstitial)
        // Age 25 equals that bracket's Age, which counts as not exceeded.
        assertEquals(3, response.toRewardConfig(25).adsTabsInterstitial)
        // Age 30 exceeds 25, so it falls to the 40 bracket's 9.
        assertEquals(9, response.toRewardConfig(30).adsTabsInterstitial)
        assertEquals(7, response.toRewardConfig(50).adsTabsInterstitial) // no bracket: the default
        val rewards = response.toRewardConfig(30).rewardConfig
        assertEquals(8, rewards.reward)
        // openBigChest is absent from "androidReward", so it keeps its default of 15.
        assertEquals(15, rewards.openBigChest)
    }
}
