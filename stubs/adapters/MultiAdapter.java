// Stand-in for Compose's one-spec-for-every-channel Animations (the code's merged minified class, kind 27).
package adapters;

import motion.FloatMotion;
import motion.MotionChannels;

public final class MultiAdapter implements MotionChannels {
    public final int kind;
    public final Object target;

    public MultiAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public FloatMotion get(int index) {
        return (FloatMotion) target;
    }
}
