/*
 * Acts as the restart callback that renderContent hands to its restart scope. When invoked with a
 * composer, it calls renderContent again with the stored dark-theme flag and content, passing
 * ComposerHelpers.updateChangedFlags(49) rather than the int it receives, and returns Unit.
 */
package ui.theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;

import kotlin.jvm.internal.Lambda;

public final class ThemedContentLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final boolean isDarkTheme;

    public ThemedContentLambda(boolean isDarkTheme, Function2 composableContent, int changed) {
        super(2);
        this.isDarkTheme = isDarkTheme;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = ComposerHelpers.updateChangedFlags(49);
        ThemeKt.renderContent(this.isDarkTheme, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
