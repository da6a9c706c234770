// Stand-in for Firebase sessions' settings fetcher (merged into u0_2 kind 18): the URL the session settings are read from.
package remote

import java.net.URL

class SessionSettingsFetcher(val url: URL) {
    companion object {
        @JvmStatic
        fun settingsUrl(fetcher: SessionSettingsFetcher): URL = fetcher.url
    }
}
