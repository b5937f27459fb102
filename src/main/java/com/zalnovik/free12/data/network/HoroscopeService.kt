/*
 * Declares the Retrofit endpoints for horoscope pages and divination games. Each suspend call
 * returns one of the Selector-annotated page classes of this package, and signs are passed as Int
 * query values.
 */
package com.zalnovik.free12.data.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HoroscopeService {
    /**
     * The type placeholder appears twice and both get the same value, e.g. type "love" and period
     * "today" give us/horoscopes/love/horoscope-love-today.aspx.
     */
    @GET("us/horoscopes/{type}/horoscope-{type}-{period}.aspx")
    suspend fun getHoroscopeForPeriod(
        @Path("type") type: String,
        @Path("period") period: String,
        @Query("sign") sign: Int,
    ): PeriodHoroscope

    @GET("us/horoscopes/general/horoscope-general-daily-today.aspx")
    suspend fun getHoroscopeDailyDashboard(
        @Query("sign") sign: Int,
    ): DailyDashboard

    @GET("us/games/compatibility/game-love-compatibility.aspx")
    suspend fun getCompatibility(
        @Query("ZodiacSignSelector_alphastring") sign1: Int,
        @Query("PartnerZodiacSignSelector_alphastring") sign2: Int
    ): Compatibility

    /**
     * FormUrlEncoded is required for Field, which sends UniqueID in the POST body rather than in
     * the URL.
     */
    @FormUrlEncoded
    @POST("us/games/divination/game-fortune-cookie.aspx")
    suspend fun getCookie(
        @Field("UniqueID") uniqueID: String,
    ): Cookie

    @FormUrlEncoded
    @POST("us/games/divination/game-shell-oracle.aspx")
    suspend fun getPearl(
        @Field("UniqueID") uniqueID: String,
    ): Pearl
}
