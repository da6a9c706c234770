// Stand-in for MoEngage's tracked event (not served here): its data point.
package analytics

class TrackedEvent(val dataPoint: Any?)
