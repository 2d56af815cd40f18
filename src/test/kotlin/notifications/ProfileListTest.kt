package notifications

import app.di.GsonProvider
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import profile.model.ProfileResponse

/** The rule the notifications tabs rest on: a profile list is read whole when a date in it is null (N1). */
class ProfileListTest {

    @Test
    fun aNullDateIsReadAsNoDateAndTheRestOfTheProfileStillCounts() {
        val json = """[{"userId":"1","publicId":"p1","userName":"bob","birthDate":null,"liked":true,"genderId":"1"},
            {"userId":"2","publicId":"p2","userName":"dan","birthDate":"01/31/1990 00:00:00","liked":false,"genderId":"1"}]"""
        val list: List<ProfileResponse> = GsonProvider.get().fromJson(json, object : TypeToken<List<ProfileResponse>>() {}.type)
        assertEquals(listOf("bob" to true, "dan" to false), list.map { it.userName to it.isLiked })
        assertNull(list[0].birthDate)
        assertEquals(90, list[1].birthDate!!.getDate().year)
    }
}
