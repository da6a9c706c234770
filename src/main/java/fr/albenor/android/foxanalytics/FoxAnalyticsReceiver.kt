/*
 * Sets up storage from the broadcast's context and saves any referrer extra, run through
 * UTMs.parse, as the UTM data.
 */
package fr.albenor.android.foxanalytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FoxAnalyticsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        DataBase.init(context!!)
        intent?.getStringExtra("referrer")?.let {
            DataBase.setUtm(it)
        }
    }

}
