// Stand-in for the Amplitude SDK's client registry (not served here): one client per instance name.
package analytics

class TrackingClient {
    companion object {
        @JvmField val instancesLock = Any()
        @JvmField val instances = HashMap<String, TrackingClient>()
    }
}
