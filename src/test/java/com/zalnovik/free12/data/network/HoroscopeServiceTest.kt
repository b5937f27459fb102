/*
 * Checks that the Retrofit service reads each page of a horoscope site that is started for every
 * test. Period texts must differ by type and by period, the daily dashboard must carry today's
 * text and four ratings, and the compatibility, cookie and pearl pages must give their texts.
 * JUnit builds a new instance for each test, so each test gets its own started site and Retrofit
 * client, and the After method stops that site. Responses pass through the Jspoon converter, which
 * maps the returned HTML onto the result objects.
 */
package com.zalnovik.free12.data.network

import api.HoroscopeApi
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.droidsonroids.retrofit2.JspoonConverterFactory
import retrofit2.Retrofit
import site.HoroscopeSite

class HoroscopeServiceTest {
    /**
     * The site is started in the field initializer so that the Retrofit builder below can read
     * site.url() as its base URL.
     */
    private val site = HoroscopeSite(0).start()
    private val retrofit = Retrofit.Builder()
        .client(OkHttpClient.Builder().build())
        .baseUrl(site.url())
        .addConverterFactory(JspoonConverterFactory.create())
        .build()
    private val service = retrofit.create(HoroscopeService::class.java)

    @After
    fun stopSite() = site.stop()

    @Test
    fun horoscopeForPeriodIsTheTextOfItsSignTypeAndPeriod() = runBlocking {
        val loveWeekly = service.getHoroscopeForPeriod("love", "weekly", 3)
        assertTrue(loveWeekly.description, loveWeekly.description.contains("Gemini, "))
        assertTrue(loveWeekly.description, loveWeekly.description.contains(" in love this week.\n"))
        // Changing only the type here, or only the period on the next line, must change the text,
        // which shows that both arguments reach the request.
        assertNotEquals(loveWeekly.description, service.getHoroscopeForPeriod("career", "weekly", 3).description)
        assertNotEquals(loveWeekly.description, service.getHoroscopeForPeriod("love", "monthly", 3).description)
        // The HoroscopeApi interface, created from the same Retrofit, must give the same text for
        // the same arguments.
        assertEquals(loveWeekly.description, retrofit.create(HoroscopeApi::class.java)
            .getHoroscopeForPeriod("love", "weekly", 3).description)
    }

    @Test
    fun dailyDashboardGivesTodaysTextAndFourRatings() = runBlocking {
        val dashboard = service.getHoroscopeDailyDashboard(5)
        val today = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US).format(LocalDate.now())
        assertTrue(dashboard.horoscopeDescription, dashboard.horoscopeDescription.startsWith("$today - Leo, "))
        val ratings = with(dashboard) {
            listOf(sexRatingHoroscope, hustleRatingHoroscope, vibeRatingHoroscope, successRatingHoroscope)
        }
        val page = OkHttpClient().newCall(
            Request.Builder().url(site.url() + "us/horoscopes/general/horoscope-general-daily-today.aspx?sign=5").build()
        ).execute().body!!.string()
        // Counts each rating's stars on the raw page. Splitting the link's inner HTML on the
        // highlight class gives one more piece than there are highlighted stars, so three
        // highlighted stars give four pieces and a count of 3.
        val stars = listOf("sex", "hustle", "vibe", "success").map { rating ->
            Regex("<a href=\"#$rating\">(.*?)</a>").find(page)!!.groupValues[1].split("\"highlight\"").size - 1
        }
        assertEquals(stars, ratings)
    }

    @Test
    fun compatibilityOfTwoSignsLeavesOutTheLink() = runBlocking {
        val description = service.getCompatibility(1, 11).description
        assertTrue(description, description.startsWith("Aries (fire) and Aquarius (air) "))
        assertTrue(description, description.contains(".\n"))
        // The test takes the absence of More in the text as the sign that the link was left out.
        assertTrue(description, !description.contains("More"))
    }

    @Test
    fun cookieAndPearlPagesGiveTheirTexts() = runBlocking {
        val cookie = service.getCookie("user-1").description
        // A cookie text must be A or An, a space, some text and a closing full stop, for example
        // An open door awaits.
        assertTrue(cookie, cookie.matches(Regex("An? .+\\.")))
        assertTrue(service.getPearl("user-1").description.startsWith("The shell says "))
    }
}
