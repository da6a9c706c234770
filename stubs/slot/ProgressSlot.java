// Stand-in for the holder of a progress animation under the name used (slot.ProgressSlot): the animation view it drives.
package slot;

import com.airbnb.lottie.LottieAnimationView;

public final class ProgressSlot {
    public final LottieAnimationView progress;

    public ProgressSlot(LottieAnimationView progress) {
        this.progress = progress;
    }
}
