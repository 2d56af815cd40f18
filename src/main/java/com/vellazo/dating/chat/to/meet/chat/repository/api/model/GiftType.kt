/*
 * Defines the fixed set of gift kinds, each constant pairing a drawable icon, a premium flag, a
 * string code and a deprecation flag. Constants sit in cost blocks: ten-coin gifts have isPremium
 * true and five-coin gifts false, and retired gifts stay in the enum with isDeprecated set. The
 * enum is Parcelable through its constant name: writeToParcel writes name and the CREATOR
 * companion turns it back into a constant with valueOf. A parcel round trip therefore depends on
 * constant names, not on the code strings.
 */
package com.vellazo.dating.chat.to.meet.chat.repository.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.vellazo.dating.chat.to.meet.R

@Keep
enum class GiftType(
    val iconResId: Int,
    val isPremium: Boolean,
    val code: String,
    val isDeprecated: Boolean = false,
) : Parcelable {
    // Cost: 10 coins
    TEN_COINS_KISS(R.drawable.ic_gift_tencoinskiss, true, "tencoinskiss"),
    /**
     * Each code is the cost prefix plus the gift word in lowercase with no separators, e.g.
     * TEN_COINS_TEDDY_BEAR gives "tencoinsteddybear". No two constants in the enum share a code.
     */
    TEN_COINS_TEDDY_BEAR(R.drawable.ic_gift_tencoinsteddybear, true, "tencoinsteddybear"),
    TEN_COINS_ROSE(R.drawable.ic_gift_tencoinsrose, true, "tencoinsrose"),
    TEN_COINS_LOVE_ELIXIR(R.drawable.ic_gift_tencoinsloveelixir, true, "tencoinsloveelixir"),
    TEN_COINS_FLOWER(R.drawable.ic_gift_tencoinsflower, true, "tencoinsflower"),
    TEN_COINS_RINGS(R.drawable.ic_gift_tencoinsrings, true, "tencoinsrings"),
    TEN_COINS_GIFT(R.drawable.ic_gift_tencoinsgift, true, "tencoinsgift"),
    TEN_COINS_PLUSHKITTEN(R.drawable.ic_gift_tencoinsplushkitten, true, "tencoinsplushkitten"),
    TEN_COINS_LOLLIPOP(R.drawable.ic_gift_tencoinslollipop, true, "tencoinslollipop"),
    TEN_COINS_ROYAL_CROWN(R.drawable.ic_gift_tencoinsroyalcrown, true, "tencoinsroyalcrown"),
    TEN_COINS_UNICORN(R.drawable.ic_gift_tencoinsunicorn, true, "tencoinsunicorn"),
    TEN_COINS_LIPS(R.drawable.ic_gift_tencoinslips, true, "tencoinslips"),
    TEN_COINS_HEART_GIFT(R.drawable.ic_gift_tencoinsheartgift, true, "tencoinsheartgift"),
    TEN_COINS_COOKIE_MAN(R.drawable.ic_gift_tencoinscookieman, true, "tencoinscookieman"),
    TEN_COINS_HEARTIN_HAND(R.drawable.ic_gift_tencoinsheartinhand, true, "tencoinsheartinhand"),
    TEN_COINS_COCKTAIL(R.drawable.ic_gift_tencoinscocktail, true, "tencoinscocktail"),
    TEN_COINS_ICE_CREAM(R.drawable.ic_gift_tencoinsicecream, true, "tencoinsicecream"),
    TEN_COINS_DECKCHAIR(R.drawable.ic_gift_tencoinsdeckchair, true, "tencoinsdeckchair"),

    // Cost: 5 coins
    FIVE_COINS_LOVE_MESSAGE(R.drawable.ic_gift_fivecoinslovemessage, false, "fivecoinslovemessage"),
    FIVE_COINS_CANDY(R.drawable.ic_gift_fivecoinscandy, false, "fivecoinscandy"),
    FIVE_COINS_MUSICAL_HEART(R.drawable.ic_gift_fivecoinsmusicalheart, false, "fivecoinsmusicalheart"),
    FIVE_COINS_SMILEY_HOLIDAY(R.drawable.ic_gift_fivecoinssmileyholiday, false, "fivecoinssmileyholiday"),
    FIVE_COINS_BOXING_GLOVES(R.drawable.ic_gift_fivecoinsboxinggloves, false, "fivecoinsboxinggloves"),
    FIVE_COINS_APPLAUSE(R.drawable.ic_gift_fivecoinsapplause, false, "fivecoinsapplause"),
    FIVE_COINS_ROCKET(R.drawable.ic_gift_fivecoinsrocket, false, "fivecoinsrocket"),
    FIVE_COINS_WALLET(R.drawable.ic_gift_fivecoinswallet, false, "fivecoinswallet"),
    FIVE_COINS_CROWN(R.drawable.ic_gift_fivecoinscrown, false, "fivecoinscrown"),
    FIVE_COINS_BOMB(R.drawable.ic_gift_fivecoinsbomb, false, "fivecoinsbomb"),
    FIVE_COINS_LOVE_TASK(R.drawable.ic_gift_fivecoinslovetask, false, "fivecoinslovetask"),
    FIVE_COINS_CANDY_PLATE(R.drawable.ic_gift_fivecoinscandyplate, false, "fivecoinscandyplate"),
    FIVE_COINS_LOVE_LETTER(R.drawable.ic_gift_fivecoinsloveletter, false, "fivecoinsloveletter"),
    FIVE_COINS_SMILEY_LOVE(R.drawable.ic_gift_fivecoinssmileylove, false, "fivecoinssmileylove"),
    FIVE_COINS_CAR(R.drawable.ic_gift_fivecoinscar, false, "fivecoinscar"),
    FIVE_COINS_SALUTE(R.drawable.ic_gift_fivecoinssalute, false, "fivecoinssalute"),
    FIVE_COINS_LOVE_PERFUME(R.drawable.ic_gift_fivecoinsloveperfume, false, "fivecoinsloveperfume"),
    FIVE_COINS_PLANET(R.drawable.ic_gift_fivecoinsplanet, false, "fivecoinsplanet"),
    FIVE_COINS_LIKE(R.drawable.ic_gift_fivecoinslike, false, "fivecoinslike"),
    FIVE_COINS_HEART_BALLOONS(R.drawable.ic_gift_fivecoinsheartballoons, false, "fivecoinsheartballoons"),
    FIVE_COINS_STAR(R.drawable.ic_gift_fivecoinsstar, false, "fivecoinsstar"),

    // Cost: 5 coins - deprecated
    HEART(R.drawable.ic_gift_heart, false, "fivecoinsheart", isDeprecated = true),
    BEAR(R.drawable.ic_gift_bear, false, "fivecoinsbear", isDeprecated = true),
    GLASSES(R.drawable.ic_gift_glasses, false, "fivecoinsglasses", isDeprecated = true),
    TWO_HEARTS(R.drawable.ic_gift_double_heart, false, "fivecoinstwohearts", isDeprecated = true),
    LIPS(R.drawable.ic_gift_lips, false, "fivecoinslips",  isDeprecated = true),
    ROSE(R.drawable.ic_gift_rose, false, "fivecoinsrose", isDeprecated = true),

    // Cost: 10 coins - deprecated
    HEART_IN_BOX(R.drawable.ic_gift_heart_in_case, true, "tencoinsheartinbox", isDeprecated = true),
    BALLOON_HEART(R.drawable.ic_gift_balloon_heart, true, "tencoinsballoonhearts", isDeprecated = true),
    CAKE(R.drawable.ic_gift_cake, true, "tencoinscake", isDeprecated = true),
    WINEGLASS(R.drawable.ic_gift_wine_glass, true, "tencoinswineglass", isDeprecated = true),
    MASK_CAT(R.drawable.ic_gift_mask_cat, true, "tencoinsmask", isDeprecated = true),
    BOUQUET(R.drawable.ic_gift_flowers, true, "tencoinsbouquet", isDeprecated = true),
    RING_IN_BOX(R.drawable.ic_gift_ring_in_case, true, "tencoinsringinbox", isDeprecated = true),
    DIADEM(R.drawable.ic_gift_crown, true, "tencoinsdiadem", isDeprecated = true),
    BUNNY_EARS(R.drawable.ic_gift_bunny_ears, true, "tencoinsbunnyears", isDeprecated = true);

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Only the constant name is written, not the code or other fields, so renaming a constant
     * stops parcels written with the old name from being read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels a GiftType.
     */
    companion object CREATOR : Parcelable.Creator<GiftType> {
        override fun createFromParcel(parcel: Parcel): GiftType {
            // The !! throws NullPointerException if the parcel holds a null string. valueOf throws
            // IllegalArgumentException for a name that matches no constant, e.g. a renamed or
            // removed one.
            return valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of the requested length filled with nulls, for the parcel code to fill
         * in. A size of 0 yields an empty array.
         */
        override fun newArray(size: Int): Array<GiftType?> {
            return arrayOfNulls(size)
        }
    }
}
