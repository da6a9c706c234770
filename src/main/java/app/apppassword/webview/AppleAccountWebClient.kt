/*
 * Fulfils the automatic flow contract for iCloud with an empty start.
 */
package app.apppassword.webview

import app.security.DecryptionService
import automation.AppPasswordFlowAutoState

/**
 * The iCloud controller used without the redirect flow: the page itself drives the steps through
 * ICloudStateJsBridge, so starting has nothing to run.
 */
class AppleAccountWebClient(val scriptProvider: DecryptionService) : AppPasswordFlowAutoState {
    /**
     * Returns at once without suspending.
     */
    override suspend fun start() {}
}
