/*
 * A single shared INSTANCE. Arity zero matches Function0, and invoke reads ThemeKt.lightPalette on
 * each call rather than caching it.
 */
package ui.theme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Default of ThemeKt.paletteLocal where no theme provides one: the light palette. */
public final class ThemeDefaults extends Lambda implements Function0 {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    private ThemeDefaults() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ThemeKt.lightPalette;
    }
}
