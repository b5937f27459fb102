/*
 * Holds a user's name, date and gender as strings. Each flag compares gender with a one-letter
 * code, so any other value leaves all three false.
 */
package com.zalnovik.free12.data

data class User(
    val name: String,
    val date: String,
    val gender: String

) {
    companion object {
        const val GENDER_OTHER = "O"
        const val GENDER_MALE = "M"
        const val GENDER_FEMALE = "F"
    }

    val isOther: Boolean
        get() = gender == GENDER_OTHER

    val isMale: Boolean
        get() = gender == GENDER_MALE

    val isFemale: Boolean
        get() = gender == GENDER_FEMALE
}
