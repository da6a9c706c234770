// Stand-in for Compose's AnimationState factory under the code's name (not available here): holds value and velocity.
package app.sync3;

public final class AnimationStateFactory {
    public final float value;
    public final float velocity;

    private AnimationStateFactory(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    public static AnimationStateFactory create(float value, float velocity) {
        return new AnimationStateFactory(value, velocity);
    }
}
