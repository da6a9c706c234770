/*
 * Holds either a dimension, which is a number with a unit string (kind 0), or the first keyframe
 * of a list (kind 1), which answers the AnimatableValue queries. The keyframe getters cast the
 * source, so they hold only for kind 1.
 */
package app.markdown.spans;

import app.anim.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import text.StringUtils;

import java.util.List;

public final class LengthValue implements AnimatableValue {
    public final int kind;
    public float value;
    public final Object source;

    @Override
    public final float getStart() {
        return ((Keyframe) source).getStartProgress();
    }

    @Override
    public final boolean setValue(float v) {
        // Returns true when nothing changed. For example, with value 2.0, setValue(3.0) stores 3.0
        // and returns false.
        if (value == v) {
            return true;
        }
        value = v;
        return false;
    }

    @Override
    public final float getEnd() {
        return ((Keyframe) source).getEndProgress();
    }

    @Override
    public final Keyframe getKeyframe() {
        return (Keyframe) source;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isOutside(float v) {
        // The argument is ignored; only whether the keyframe is static matters.
        return !((Keyframe) source).isStatic();
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("Dimension{value=");
                sb.append(value);
                sb.append(", unit='");
                return StringUtils.finish(sb, (String) source, "'}");
            default:
                return super.toString();
        }
    }

    public LengthValue(List list) {
        this.kind = 1;
        this.value = -1.0f;
        // Only the first element is kept, and an empty list throws.
        this.source = (Keyframe) list.get(0);
    }

    public LengthValue(float currentValue, String startValue) {
        this.kind = 0;
        this.value = currentValue;
        this.source = startValue;
    }
}
