/*
 * Sends page views and events to a tracking pixel as GET requests, built from the stored app id,
 * installation id, user hash and UTM data. init must run first: it sets up storage, saves the app
 * id, creates an id on first run and picks the endpoint.
 */
package fr.albenor.android.foxanalytics

import android.content.Context
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import org.jetbrains.anko.doAsync

class FoxAnalyticsTracker {

    companion object {

        private lateinit var baseUrl: String

        @JvmStatic
        fun init(context: Context, appId: String, mode: FoxAnalyticsMode) {
            DataBase.init(context)
            DataBase.setAppId(appId)
            // An empty stored id reads as the bare "&uid=" fragment, which marks a first run.
            if (DataBase.getUuid() == "&uid=") {
                DataBase.setUuid(UUID.randomUUID().toString())
            }
            baseUrl = mode.url
        }

        @JvmStatic
        fun logPage(page: String) {
            log("pageview", page)
        }

        @JvmStatic
        fun logEvent(event: String) {
            log("event", event)
        }

        @JvmStatic
        fun setUserId(userId: String) {
            DataBase.setHash(userId)
        }

        @JvmStatic
        fun clearUserId() {
            DataBase.setHash("")
        }

        private fun log(type: String, dataType: String) {
            doAsync {
                val url = baseUrl +
                        DataBase.getAppId() +
                        DataBase.getUuid() +
                        DataBase.getHash() +
                        "&t=" + type +
                        "&dt=" + URLEncoder.encode(dataType, "UTF-8") +
                        DataBase.getUtm()
                // The request runs on a background thread; reading the response sends it, and the
                // body is discarded.
                String(URL(url).readBytes())
            }
        }

    }

}
