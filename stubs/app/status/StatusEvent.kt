// Stand-in for the Amplitude SDK's identity (user id, device id) under the name the code uses (not served here).
package app.status

data class StatusEvent(val first: String?, val second: String?)
