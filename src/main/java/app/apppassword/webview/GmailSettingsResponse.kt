package app.apppassword.webview

import app.imap.setup.EnableImapNextStep
import app.imap.setup.LoadOldVersionEvent

/** A Gmail settings page's answer: the step to run there (load the old version, enable IMAP) or none; every base field at its default. */
class GmailSettingsResponse(
    @JvmField val oldVersionEvent: LoadOldVersionEvent? = null,
    @JvmField val imapNextStep: EnableImapNextStep? = null
) : Response(0, null, null, false, null, null, null, null, null, 4095)
