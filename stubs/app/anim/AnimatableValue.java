// Stand-in for Lottie's keyframes wrapper interface (private in Lottie): the members its implementers define.
package app.anim;

import com.airbnb.lottie.value.Keyframe;

public interface AnimatableValue {
    float getStart();

    boolean setValue(float value);

    float getEnd();

    Keyframe getKeyframe();

    boolean isEmpty();

    boolean isOutside(float value);
}
