package api

import com.zalnovik.free12.data.network.PeriodHoroscope as HoroscopeResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * One type argument fills both {type} slots; sign goes into the query string.
 */
interface HoroscopeApi {
    // Fetches the horoscope for the given type, period and sign
    @GET("us/horoscopes/{type}/horoscope-{type}-{period}.aspx")
    suspend fun getHoroscopeForPeriod(
        @Path("type") type: String,
        @Path("period") period: String,
        @Query("sign") sign: Int
    ): HoroscopeResponse
}
