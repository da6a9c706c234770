// Stand-in for MoEngage's opt-out state (not served here).
package optout

object OptOutState {
    @JvmStatic
    val optOutActivities: Set<String> = emptySet()
}
