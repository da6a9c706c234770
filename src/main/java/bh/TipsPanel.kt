/*
 * Plain FrameLayout panels, one per provider. Each keeps the values its tips need: analytics, the
 * user's address, or both.
 */
package bh

import android.content.Context
import android.widget.FrameLayout
import tracking.Analytics

/** The tips shown beside a provider's app-password page: one plain panel per provider. */
abstract class TipsPanel(context: Context) : FrameLayout(context)

/**
 * Keeps both analytics and the address, so it can report events tied to that mailbox.
 */
class YahooTipsPanel(val analytics: Analytics, context: Context, val email: String) : TipsPanel(context)

/**
 * Keeps analytics only and has no address.
 */
class ICloudTipsPanel(val analytics: Analytics, context: Context) : TipsPanel(context)

/**
 * Keeps the address but no analytics, unlike the other panels.
 */
class GmailTipsPanel(context: Context, val email: String) : TipsPanel(context)

class MicrosoftTipsPanel(val analytics: Analytics, context: Context, val email: String) : TipsPanel(context)

class AolTipsPanel(val analytics: Analytics, context: Context, val email: String) : TipsPanel(context)
