/*
 * Feeds FoxAnalyticsReceiver a URL-encoded referrer extra and checks that DataBase.getUtm keeps
 * only the utm_ pairs, decoded and each prefixed with '&', with gclid left out.
 */
package fr.albenor.android.foxanalytics

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The install referrer broadcast stores its utm_* parameters, which each later hit carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoxAnalyticsReceiverTest {

    @Test
    fun referrerKeepsOnlyUtmParameters() {
        val context = RuntimeEnvironment.getApplication()
        // Decoded, this reads utm_source=news&utm_medium=mail box&gclid=x. The stored form shows
        // the space written back as '+'.
        val intent = Intent().putExtra("referrer", "utm_source%3Dnews%26utm_medium%3Dmail%20box%26gclid%3Dx")
        FoxAnalyticsReceiver().onReceive(context, intent)
        assertEquals("&utm_source=news&utm_medium=mail+box", DataBase.getUtm())
    }
}
