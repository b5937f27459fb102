/*
 * Fixed web addresses for yearly horoscopes, today's star ratings and three divination games. The
 * first two end with a slash and the game pages end with a page name.
 */
package com.zalnovik.free12.data

const val URL_HORO_YEAR = "https://www.seltatix.com/us/horoscopes/yearly/"
const val URL_RATINGS = "https://www.seltatix.com/star-ratings/today/"
const val URL_GAME_DATE_RATE = "https://www.seltatix.com/us/games/divination/game-rate-your-date.aspx"
const val URL_GAME_COOKIE = "https://www.seltatix.com/us/games/divination/game-fortune-cookie.aspx"
const val URL_GAME_PEARL = "https://www.seltatix.com/us/games/divination/game-shell-oracle.aspx"
