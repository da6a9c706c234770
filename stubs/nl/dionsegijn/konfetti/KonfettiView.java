// Stand-in for the Konfetti library's view (not served): a plain view whose particle system draws nothing.
package nl.dionsegijn.konfetti;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class KonfettiView extends View {

    public KonfettiView(Context context) {
        super(context);
    }

    public KonfettiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParticleSystem build() {
        return new ParticleSystem();
    }

    public static class ParticleSystem {
        public ParticleSystem addColors(int... colors) { return this; }
        public ParticleSystem setDirection(double minDegrees, double maxDegrees) { return this; }
        public ParticleSystem setSpeed(float speed) { return this; }
        public ParticleSystem setFadeOutEnabled(boolean fade) { return this; }
        public ParticleSystem setTimeToLive(long millis) { return this; }
        public ParticleSystem addShapes(Shape... shapes) { return this; }
        public ParticleSystem addSizes(Size... sizes) { return this; }
        public ParticleSystem setPosition(float minX, float maxX, float minY, float maxY) { return this; }
        /**
         * Starts nothing, and the setters above ignore their values; Konfetti's stream emits
         * particles that the view then draws.
         */
        public void stream(int particlesPerSecond, long emittingTime) { }
    }
}
