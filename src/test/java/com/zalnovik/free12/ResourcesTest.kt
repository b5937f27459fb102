/*
 * Robolectric test that pins raw resource numbers. One number must resolve to the entry name
 * mbridge_bt_container, the generated R.id of that name must equal another fixed number, and the
 * app name must read Horoscope. Any change to the resources that moves these numbers makes the
 * test fail.
 */
package com.zalnovik.free12

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun pinnedNumbersNameTheirResources() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("mbridge_bt_container", resources.getResourceEntryName(0x7f0d00fa))
        assertEquals(R.id.mbridge_bt_container, 0x7f0a0329)
        assertEquals("Horoscope", resources.getString(R.string.app_name))
    }
}
