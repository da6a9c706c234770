// Stand-in for Compose's platform typeface interface (internal in ui-text).
package fonts;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

public interface TypefaceFactory {
    Typeface createTypeface(FontWeight fontWeight, int fontStyle);
}
