// Written for the build: a merged minified class holding the app's own code, trackEvent and trackClick (the screen and click tracker composables), together with library facade parts that hand the call on: the names the app's view bindings use for androidx.viewbinding.ViewBindings.findChildViewById, and the markdown text's TextView styling (TextViewStyles).
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * Holds static forwarders only, and the private constructor keeps it from being instantiated.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * This and the other T-returning lookups below return ViewBindings.findChildViewById's result
     * for the same root and id. T is inferred by the caller, so a wrong type fails as
     * ClassCastException where the result is assigned.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T resolve(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T o(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Returns a plain View, so the caller casts it if needed.
     */
    public static View findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Composable: tracks the screen event once, when the caller enters the composition (its activity from LocalContext). */
    public static void trackEvent(analytics.AnalyticsEvent event, tracking.Analytics analytics, androidx.compose.runtime.Composer composer, int changed) {
        // The context is read from the composition before the effect, and the effect's lambda uses
        // that value.
        Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // The effect is keyed on event: the block runs when this enters the composition and runs
        // again only when an unequal event is passed. The returned disposal does nothing.
        androidx.compose.runtime.EffectsKt.DisposableEffect(event, scope -> {
            // A context that isn't an Activity gets no event.
            if (context instanceof android.app.Activity) {
                analytics.trackEvent((android.app.Activity) context, event, true);
            }
            return (androidx.compose.runtime.DisposableEffectResult) () -> { };
        }, composer, 0);
    }

    /** Composable: reports a click (EventType.CLICK) once, when the clicked part enters the composition. */
    public static void trackClick(events.ClickModel model, tracking.Analytics analytics, androidx.compose.runtime.Composer composer, int changed) {
        // The effect is keyed on model, so an equal model across recompositions reports no second
        // click, while a new model does.
        androidx.compose.runtime.EffectsKt.DisposableEffect(model, scope -> {
            // Only the event type goes to analytics; nothing from model is passed.
            analytics.trackEventType(events.EventType.CLICK);
            return (androidx.compose.runtime.DisposableEffectResult) () -> { };
        }, composer, 0);
    }

    /** The merged markdown-text code's TextView styling, handed on to TextViewStyles. */
    public static void applyStyle(android.widget.TextView textView, textstyle.TextAppearance style) {
        // This method and the two below hand their arguments to TextViewStyles unchanged.
        TextViewStyles.applyStyle(textView, style);
    }

    public static void applyAlignment(android.widget.TextView textView, int alignment) {
        TextViewStyles.applyAlignment(textView, alignment);
    }

    public static void applyFont(android.widget.TextView textView, androidx.compose.ui.text.font.FontFamily font) {
        TextViewStyles.applyFont(textView, font);
    }
}
