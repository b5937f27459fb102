/*
 * Defines a fixed set of twenty-two cards, each a singleton object holding an id plus string and
 * drawable resource ids for its name, image, description and keyword. Every object passes all five
 * values, so the base-class defaults apply only to code that reads them from the constructor. The
 * companion's list gathers all of the objects, and findCardById finds a card by scanning that
 * list. Because the base is Serializable, a card can be stored as a Serializable extra.
 */
package com.zalnovik.free12.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnovik.free12.R
import java.io.Serializable

/**
 * With the default id of 0, findCardById returns null for that card, and description and keyword
 * at 0 are not valid resource ids.
 */
sealed class CardSignItem(
    val id: Int = 0,
    @StringRes val name: Int = R.string.card_wheel_of_fortune_name,
    @DrawableRes val image: Int = 2131231528,
    @StringRes val description: Int = 0,
    @StringRes val keyword: Int = 0
) : Serializable {

    /**
     * Across the objects, ids run from 1 to 22 with no gaps or repeats, though they are not
     * declared in id order.
     */
    object Death : CardSignItem(
        id = 1,
        name = R.string.card_death_name,
        image = R.drawable.death,
        description = R.string.card_death_description,
        keyword = R.string.card_death_keyword
    )

    object TheEmperor : CardSignItem(
        id = 8,
        name = R.string.card_the_emperor_name,
        image = R.drawable.the_emperor,
        description = R.string.card_the_emperor_description,
        keyword = R.string.card_the_emperor_keyword
    )

    object TheEmpress : CardSignItem(
        id = 9,
        name = R.string.card_the_empress_name,
        image = R.drawable.the_empress,
        description = R.string.card_the_empress_description,
        keyword = R.string.card_the_empress_keyword
    )

    object TheSun : CardSignItem(
        id = 19,
        name = R.string.card_the_sun_name,
        image = R.drawable.the_sun,
        description = R.string.card_the_sun_description,
        keyword = R.string.card_the_sun_keyword
    )

    object TheDevil : CardSignItem(
        id = 7,
        name = R.string.card_the_devil_name,
        image = R.drawable.the_devil,
        description = R.string.card_the_devil_description,
        keyword = R.string.card_the_devil_keyword
    )

    object TheTower : CardSignItem(
        id = 20,
        name = R.string.card_the_tower_name,
        image = R.drawable.the_tower,
        description = R.string.card_the_tower_description,
        keyword = R.string.card_the_tower_keyword
    )

    /**
     * In the list, this card sits after TheWorld (id 21), so a card's id is not its list index
     * plus one.
     */
    object TheStar : CardSignItem(
        id = 18,
        name = R.string.card_the_star_name,
        image = R.drawable.the_star,
        description = R.string.card_the_star_description,
        keyword = R.string.card_the_star_keyword
    )

    object TheMoon : CardSignItem(
        id = 17,
        name = R.string.card_the_moon_name,
        image = R.drawable.the_moon,
        description = R.string.card_the_moon_description,
        keyword = R.string.card_the_moon_keyword
    )

    object TheHighPriestess : CardSignItem(
        id = 14,
        name = R.string.card_the_hihg_priestess_name,
        image = R.drawable.the_high_priestess,
        description = R.string.card_the_hihg_priestess_description,
        keyword = R.string.card_the_hihg_priestess_keyword
    )

    /**
     * Its name resource is the same one the base class uses as its default name.
     */
    object WheelOfFortune : CardSignItem(
        id = 22,
        name = R.string.card_wheel_of_fortune_name,
        image = R.drawable.wheel_of_fortune,
        description = R.string.card_wheel_of_fortune_description,
        keyword = R.string.card_wheel_of_fortune_keyword
    )

    object TheFool : CardSignItem(
        id = 10,
        name = R.string.card_the_fool_name,
        image = R.drawable.the_fool,
        description = R.string.card_the_fool_description,
        keyword = R.string.card_the_fool_keyword
    )

    object TheHierophant : CardSignItem(
        id = 13,
        name = R.string.card_the_hierophant_name,
        image = R.drawable.the_hierophant,
        description = R.string.card_the_hierophant_description,
        keyword = R.string.card_the_hierophant_keyword
    )


    object Justice : CardSignItem(
        id = 3,
        name = R.string.card_justice_name,
        image = R.drawable.justice,
        description = R.string.card_justice_description,
        keyword = R.string.card_justice_keyword
    )


    object Strength : CardSignItem(
        id = 4,
        name = R.string.card_strength_name,
        image = R.drawable.strength,
        description = R.string.card_strength_description,
        keyword = R.string.card_strength_keyword
    )

    /**
     * Its drawable is named world, without the the_ prefix that its string resources use.
     */
    object TheWorld : CardSignItem(
        id = 21,
        name = R.string.card_the_world_name,
        image = R.drawable.world,
        description = R.string.card_the_world_description,
        keyword = R.string.card_the_world_keyword
    )

    object TheHermit : CardSignItem(
        id = 12,
        name = R.string.card_the_hermit_name,
        image = R.drawable.the_hermit,
        description = R.string.card_the_hermit_description,
        keyword = R.string.card_the_hermit_keyword
    )

    object TheChariot : CardSignItem(
        id = 6,
        name = R.string.card_the_chariot_name,
        image = R.drawable.the_chariot,
        description = R.string.card_the_chariot_description,
        keyword = R.string.card_the_chariot_keyword
    )

    object TheLovers : CardSignItem(
        id = 15,
        name = R.string.card_the_lovers_name,
        image = R.drawable.the_lovers,
        description = R.string.card_the_lovers_description,
        keyword = R.string.card_the_lovers_keyword
    )

    object TheMagician : CardSignItem(
        id = 16,
        name = R.string.card_the_magician_name,
        image = R.drawable.the_magician,
        description = R.string.card_the_magician_description,
        keyword = R.string.card_the_magician_keyword
    )

    /**
     * Its drawable is judgement, while its string resources keep the the_ prefix.
     */
    object TheJudgement : CardSignItem(
        id = 2,
        name = R.string.card_the_judgement_name,
        image = R.drawable.judgement,
        description = R.string.card_the_judgement_description,
        keyword = R.string.card_the_judgement_keyword
    )

    object TheHangedMan : CardSignItem(
        id = 11,
        name = R.string.card_the_hangedman_name,
        image = R.drawable.the_hanged_man,
        description = R.string.card_the_hangedman_description,
        keyword = R.string.card_the_hangedman_keyword
    )


    object Temperance : CardSignItem(
        id = 5,
        name = R.string.card_temperance_name,
        image = R.drawable.temperance,
        description = R.string.card_temperance_description,
        keyword = R.string.card_temperance_keyword
    )

    /**
     * findCardById sees only the cards in list, so any new object must also be added here or it
     * cannot be found by id.
     */
    companion object {
        // @JvmStatic lets Java callers read list as a static member of CardSignItem.
        @JvmStatic
        val list = listOf(
            Death,
            TheJudgement,
            Justice,
            Strength,
            Temperance,
            TheChariot,
            TheDevil,
            TheEmperor,
            TheEmpress,
            TheFool,
            TheHangedMan,
            TheHermit,
            TheHierophant,
            TheHighPriestess,
            TheLovers,
            TheMagician,
            TheMoon,
            TheSun,
            TheTower,
            TheWorld,
            TheStar,
            WheelOfFortune
        )

        // Scans the list in order, so there are at most 22 checks, and if two cards ever shared an
        // id, the earlier one in list would be returned.
        @JvmStatic
        fun findCardById(id: Int): CardSignItem? {
            // forEach is inline, so the return inside it exits findCardById directly with the
            // match.
            list.forEach {
                // Example: findCardById(18) checks 20 entries before it matches TheStar at index
                // 20.
                if (it.id == id) {
                    return it
                }
            }
            // Reached for 0, negatives and any id above 22, so callers must handle null.
            return null
        }
    }

}
