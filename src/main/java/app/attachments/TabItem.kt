package app.attachments

import analytics.AnalyticsTarget

/** One tab of the attachments screen: its title, the analytics target its click logs, and its page content. */
class TabItem(@JvmField val title: Int, @JvmField val target: AnalyticsTarget, @JvmField val content: Any?)
