/*
 * The five horoscope categories, named in lowercase, so `name` yields lowercase strings.
 */
package com.zalnovik.free12.data

enum class HoroscopeTypes {
    general,
    love,
    money,
    wellness,
    career,
}
