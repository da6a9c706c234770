/*
 * Stores the application context in a static field so code that has no Context can fetch it later.
 * The provider's query, getType, insert, delete and update methods all return null or zero.
 */
package com.sydenor.attribution.attributionsdk.util

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class AttributionContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // The system runs a provider's onCreate before Application.onCreate, so the context is set
        // before most app code runs. Until then, getAppContext returns null.
        setAppContext(this.context)
        return true
    }

    override fun query(uri: Uri, strings: Array<String>?, s: String?, strings1: Array<String>?, s1: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, s: String?, strings: Array<String>?): Int {
        return 0
    }

    override fun update(uri: Uri, contentValues: ContentValues?, s: String?, strings: Array<String>?): Int {
        return 0
    }

    companion object {
        private var appContext: Context? = null

        fun getAppContext(): Context? {
            return appContext
        }

        fun setAppContext(context: Context?) {
            appContext = context
        }
    }
}
