// Stand-in for MoEngage's device-add request state (not served here).
package devices

class DeviceAddRequest(val initiated: Boolean)
