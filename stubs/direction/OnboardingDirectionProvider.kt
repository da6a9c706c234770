// Stand-in for a library provider of a direction controller: select() records the mode.
package direction

class OnboardingDirectionProvider {
    var mode: DirectionMode? = null

    fun select(mode: DirectionMode): DirectionMode {
        this.mode = mode
        return mode
    }

    companion object {
        @JvmStatic fun controllerOf(provider: OnboardingDirectionProvider): OnboardingDirectionProvider = provider
    }
}
