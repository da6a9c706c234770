/*
 * Two composable lambdas in one class. Kind 1 is set on the suggestions ComposeView by
 * LoginEventCollector; it draws nothing for an empty list and otherwise wraps a kind-0 instance in
 * ThemeKt.renderContent. Kind 0 draws the list through DateUtils.suggestions, against the
 * activity's input EditText and its analytics. Both kinds read the binding when they compose, not
 * when they are constructed.
 */
package app.auth.provider;

import android.widget.EditText;

import androidx.lifecycle.m1_2;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import io.solvevia.android.view.login.AddInboxActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

import suggestions.DateUtils;

import ui.theme.ThemeKt;

import tracking.Analytics;

public final class SuggestionsComposable extends Lambda implements Function2 {
    public final AddInboxActivity activity;
    public final int kind;
    public final Object suggestions;

    public SuggestionsComposable(List list, AddInboxActivity addInboxActivity, int i) {
        super(2);
        kind = i;
        suggestions = list;
        activity = addInboxActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // When the bit test on the second argument gives 2 and the composer is skipping,
                // the group is skipped and nothing below runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AddInboxActivity addInboxActivity = activity;
                    m1_2 binding = addInboxActivity.binding;
                    if (binding != null) {
                        editText = ((DefaultTextInputView) binding.e).getEditText();
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Analytics analytics = addInboxActivity.getAnalytics();
                    DateUtils.suggestions((List) suggestions, editText, 0L, null, analytics, composer, 32840, 12);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = composer;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (!((Collection) suggestions).isEmpty()) {
                    ThemeKt.renderContent(false, y0.b_2.b(-314910119, composer2, new SuggestionsComposable((List) suggestions, activity, 0)), composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
