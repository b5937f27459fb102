/*
 * Robolectric tests of the Vungle adapter, whose bids go over HTTP to the address held in the
 * vungle.bid.url system property. Each test points that property at a local server: a BidSite
 * created with the test instance in the first test, and a bare HttpServer that records request
 * bodies in the second. The first test runs all formats past a no-bid placement, while the second
 * checks what a banner's bid request asks for. The property is cleared after every test so no
 * later test bids to a stopped server.
 */
package com.velvovik.adapters.vungle

import ads.core.AdType
import android.app.Activity
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.velvovik.adapters.awaitAd
import com.velvovik.adapters.mintegral.MintegralFullscreenAd
import com.velvovik.adapters.networkManager
import com.velvovik.adapters.showBanner
import com.velvovik.adapters.showInterstitial
import com.vungle.ads.c_2
import com.vungle.bidding.BidSite
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class VungleAdapterTest {
    /**
     * Started as the test instance is built; JUnit builds a new instance for every test method, so
     * each test gets its own site, stopped in stopTheBidSite.
     */
    private val site = BidSite(0).start()

    @Before
    fun pointAtTheBidSite() {
        System.setProperty("vungle.bid.url", site.url())
    }

    @After
    fun stopTheBidSite() {
        System.clearProperty("vungle.bid.url")
        site.stop()
    }

    @Test
    fun vungleBidsOverHttpLoadAndShowThroughTheWaterfallPastANoBid() {
        // The settings lambda gives the same identifier to the banner, inter and reward keys, so
        // every format bids once per placement.
        val manager = networkManager("vungle.app", "Vungle", ::VungleAdapter, "placement_nofill", "placement_2.5") {
            """{"publisherId":"pub","banner":"$it","inter":"$it","reward":"$it"}"""
        }
        val banner = showBanner(manager)
        val activity = banner.context as Activity
        awaitAd("interstitial ready") { manager.isReady() }
        awaitAd("rewarded loaded") { manager.rewarded.state.toInt() == 1 }
        awaitAd("banner ad") { banner.getChildAt(0) is c_2 }

        val units = manager.interstitial.bidding.units
        assertEquals(33, units.single { it.identifier == "placement_nofill" }.state)
        val winner = units.single { it.identifier == "placement_2.5" }
        assertTrue(winner.agent is MintegralFullscreenAd && winner.agent!!.isLoaded())
        assertEquals(2.5, winner.getPrice(), 0.0)
        assertTrue(manager.rewarded.bidding.units.any { it.agent is VungleRewardedAd })
        assertEquals("Vungle", ((banner.getChildAt(0) as c_2).getChildAt(0) as TextView).text)

        showInterstitial(activity, manager, "Vungle")
    }

    @Test
    fun bannerBidRequestAsksForAnInlineBannerNotAnInterstitial() {
        val bodies = CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port; the handler keeps each request body and answers
        // 204 with no body.
        val endpoint = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") {
                bodies += it.requestBody.readBytes().decodeToString()
                it.sendResponseHeaders(204, -1)
                it.close()
            }
            start()
        }
        // This overrides the BidSite url set in pointAtTheBidSite; stopTheBidSite still clears the
        // property afterwards.
        System.setProperty("vungle.bid.url", "http://127.0.0.1:${endpoint.address.port}/bid")
        val manager = networkManager("vungle.banner.app", "Vungle", ::VungleAdapter, "banner_bid",
            types = AdType.Banner.toFlag()) { """{"publisherId":"pub","banner":"$it"}""" }
        showBanner(manager)
        // Other managers of the run may bid to the same endpoint meanwhile.
        val ours = { bodies.firstOrNull { it.contains("\"tagid\":\"banner_bid\"") } }
        awaitAd("banner bid request") { ours() != null }
        // Stopped at once with no delay once our body has arrived, since nothing more is read from
        // it.
        endpoint.stop(0)

        val body = ours()!!
        // The body is the assertion message, so a failure prints the whole request.
        assertTrue(body, body.contains("\"placementtype\":\"inline\""))
        assertFalse(body, body.contains("\"instl\":1"))
    }
}
