// Stand-in for Firebase sessions' remote settings (merged into u0_2 kinds 17/18): holds the cache the fetched values go to.
package settings

class RemoteSessionSettings(val settingsCache: SessionSettingsCache = SessionSettingsCache())
