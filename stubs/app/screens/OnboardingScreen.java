// Stand-in for Compose's FontWeight under the name ActionHandler uses: a weight from 1 to 1000.
package app.screens;

public final class OnboardingScreen {
    public static final OnboardingScreen NORMAL = new OnboardingScreen(400);

    public final int weight;

    /**
     * No range check; FontWeight requires 1 to 1000.
     */
    public OnboardingScreen(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OnboardingScreen && ((OnboardingScreen) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
