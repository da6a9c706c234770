// Stand-in for Compose foundation's Android overscroll effect: draws no edge glow.
package app.coroutines;

import android.content.Context;
import androidx.compose.ui.Modifier;

public class ContextSource implements ContentInsets {
    public final Context context;
    public final ContentInfo info;

    public ContextSource(Context context, ContentInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public Modifier getEffectModifier() {
        // The empty modifier draws no edge effect, unlike Compose's Android overscroll effect.
        return Modifier.Companion;
    }
}
