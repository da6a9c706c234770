package remote

import app.auth3.AuthPreferences

/** The remote-config fetch of the home start: the preferences its values are written to. */
class RemoteConfigSync(val store: AuthPreferences)
