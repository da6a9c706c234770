// Stand-in for MoEngage's advertising-id info (not served here).
package sdk

class AdvertisingInfo(val advertisingId: String, val limitAdTrackingEnabled: Int, val source: Int)
