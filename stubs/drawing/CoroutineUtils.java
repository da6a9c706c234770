// Stand-in for lottie-compose's LottieAnimation (not served here) under the name the callers use: takes the real LottieComposition and draws nothing.
package drawing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.airbnb.lottie.LottieComposition;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void lottieAnimation(LottieComposition composition, Modifier modifier, Composer composer, int changed) {
    }
}
