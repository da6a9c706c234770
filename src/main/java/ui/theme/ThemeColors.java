/*
 * Stores a palette of packed colour longs: slots keeps all 43 in constructor order, and the named
 * fields copy chosen slots once at construction. Several names share a slot, so changing one
 * colour changes all of them together.
 */
package ui.theme;

/**
 * The app's own colour palette, provided by ThemeKt.renderContent through ThemeKt.paletteLocal. The constructor takes
 * the 43 colours in ThemeKt's slot order (slots holds them all); the named fields are the slots that callers read.
 */
public final class ThemeColors {
    /**
     * The array elements stay writable, but writing one does not update the named fields, since
     * those were copied at construction.
     */
    public final long[] slots;
    public final long accent;
    public final long outline;
    public final long divider;
    public final long buttonBackground;
    public final long placeholderColor;
    public final long secondaryText;
    public final long background;
    public final long dividerColor;
    public final long dividerSecondary;
    public final long tooltipTextColor;
    public final long tooltipBackgroundColor;
    public final long navBarIconColor;
    public final long navBarTextColor;
    public final long disabledBorder;
    public final long disabledButtonBackground;
    public final long disabledButtonText;
    public final long highlight;
    public final long cardBackground;
    public final long iconTint;
    public final long surface, imageAccent, imageBackground, videoAccent, videoBackground, downloadedAccent, downloadedBackground, documentAccent, documentBackground, otherAccent, otherBackground;

    public ThemeColors(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42) {
        this.slots = new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42};
        // accent and downloadedAccent both read c2, so changing the accent also recolours
        // downloaded items. In the same way, highlight and downloadedBackground share c35.
        this.accent = c2;
        this.outline = c7;
        this.divider = c8;
        this.buttonBackground = c9;
        // placeholderColor and disabledButtonText share c14, and secondaryText and iconTint share
        // c15, so changing either argument affects both names.
        this.placeholderColor = c14;
        this.secondaryText = c15;
        this.background = c16;
        this.dividerColor = c19;
        this.dividerSecondary = c23;
        this.tooltipTextColor = c25;
        this.tooltipBackgroundColor = c27;
        this.navBarIconColor = c28;
        this.navBarTextColor = c29;
        this.disabledBorder = c11;
        this.disabledButtonBackground = c13;
        this.disabledButtonText = c14;
        this.highlight = c35;
        this.cardBackground = c10;
        this.iconTint = c15;
        this.surface = c5;
        // Each accent comes from a slot unrelated to its background, for example c0 with c33.
        // otherAccent takes c40 and otherBackground takes c39, the reverse of the other pairs'
        // order, so reordering arguments must keep each pair in step.
        this.imageAccent = c0; this.imageBackground = c33; this.videoAccent = c1; this.videoBackground = c34;
        this.downloadedAccent = c2; this.downloadedBackground = c35; this.documentAccent = c36; this.documentBackground = c37;
        this.otherAccent = c40; this.otherBackground = c39;
    }
}
