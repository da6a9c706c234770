// Stand-in for MoEngage's default opt-out activity list (not served here).
package defaults

object DefaultActivities {
    @JvmStatic
    val names: Collection<String> = emptyList()
}
