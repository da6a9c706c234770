// Stand-in for Compose foundation's OverscrollEffect: the modifier that draws the effect.
package app.coroutines;

import androidx.compose.ui.Modifier;

public interface ContentInsets {
    Modifier getEffectModifier();
}
