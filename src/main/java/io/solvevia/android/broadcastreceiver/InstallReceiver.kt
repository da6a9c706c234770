/*
 * Handles the install referrer broadcast. It first passes the intent to two other receivers, then
 * URL-decodes the "referrer" extra and parses it into parameters. Selected UTM values are copied
 * into the app's attribution preferences and its analytics parameters. Each value is written only
 * when it is present, and medium and referrer fall back to utm_term and utm_content.
 */
package io.solvevia.android.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import d.a.a.m

import io.solvevia.android.App
import io.solvevia.android.tracking.Analytics
import io.solvevia.android.utils.UrlParamParser

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Receiver for Install Event
 */
class InstallReceiver : BroadcastReceiver() {
    companion object{}
    override fun onReceive(context: Context, intent: Intent) {
        try {

            // Both forwarded receivers run before any parsing. If either one throws, parsing is
            // skipped and the outer catch swallows the error.
            m().onReceive(context, intent)

            com.google.android.gms.analytics.a().onReceive(context, intent)

            try {
                val extras = intent.getStringExtra("referrer")
                if (extras != null) {

                    // The cast assumes the application object is App. Otherwise a
                    // ClassCastException ends the method silently in the outer catch.
                    val prefs = (context.applicationContext as App).getAttributionPrefs()
                    val analytics = (context.applicationContext as App).getAnalytics()

                    // The extra is decoded once here, so "utm_source%3Dads%26cid%3D7" becomes
                    // "utm_source=ads&cid=7" before it is parsed.
                    val parsedParams = UrlParamParser.parse(URLDecoder.decode(extras, "UTF-8"))

                    // Source
                    var param = parsedParams["utm_source"]
                    if (param != null) {
                        prefs.setSource(param)
                        analytics.setParam(Analytics.EventParam.SOURCE, param!!)
                    }

                    // Campaign
                    param = parsedParams["utm_campaign"]
                    if (param != null) {
                        prefs.setCampaign(param)
                        analytics.setParam(Analytics.EventParam.CAMPAIGN, param!!)
                    }

                    // Support
                    param = parsedParams["utm_support"]
                    // Support and client id go only to analytics and are never stored in prefs.
                    if (param != null) {
                        analytics.setParam(Analytics.EventParam.SUPPORT, param!!)
                    }

                    // Client Id
                    param = parsedParams["cid"]
                    if (param != null) {
                        analytics.setParam(Analytics.EventParam.CID, param!!)
                    }

                    // Medium | term
                    param = parsedParams["utm_medium"]
                    // utm_term is read only when utm_medium is absent, so a referrer holding just
                    // utm_term=shoes stores the medium "shoes".
                    param = param ?: parsedParams["utm_term"]
                    if (param != null) {
                        prefs.setMedium(param)
                        analytics.setParam(Analytics.EventParam.MEDIUM, param)
                    }

                    // Referrer | content
                    param = parsedParams["referrer"]
                    // An explicit referrer parameter takes priority over utm_content.
                    param = param ?: parsedParams["utm_content"]
                    if (param != null) {
                        prefs.setReferrer(param)
                        analytics.setParam(Analytics.EventParam.REFERRER, param)
                    }


                }
            } catch (e: UnsupportedEncodingException) {
            }

        } catch (e: Throwable) {

        }
    }
}
