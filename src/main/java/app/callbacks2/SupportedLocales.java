/*
 * A fixed list of thirteen lowercase, hyphenated language-region tags that the app treats as its
 * supported locales.
 */
package app.callbacks2;

import java.util.List;

public abstract class SupportedLocales {
    public static final List supportedLocales = kotlin.collections.CollectionsKt.listOf(new String[]{"ar-sa", "da-dk", "de-de", "en-gb", "es-es", "fr-fr", "hi-in",
            "it-it", "ja-jp", "nl-nl", "pl-pl", "pt-pt", "sv-se"});
}
