// Facade of Compose foundation's LazyColumn and LazyRow under the names the callers use: the calls handed on to the real ones.
package components;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class IconComposables {
    private IconComposables() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout = false, arrangement, alignment, fling, userScrollEnabled, content); defaults as LazyColumn's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues padding, Arrangement.Vertical arrangement,
                                Alignment.Horizontal alignment, FlingBehavior fling, boolean userScrollEnabled, Function1 content,
                                Composer composer, int changed, int defaults) {
        // changed is dropped for 0, which tells Compose nothing, so every argument is compared; 8
        // is bit 3 of the defaults mask, defaulting the fourth parameter, reverseLayout, to false.
        LazyDslKt.LazyColumn(modifier, state, padding, false, arrangement, alignment, fling, userScrollEnabled, content, composer, 0, defaults | 8);
    }

    /** The same LazyColumn under the other name the callers use. */
    @SuppressWarnings("rawtypes")
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues padding, Arrangement.Vertical arrangement,
                                  Alignment.Horizontal alignment, FlingBehavior fling, boolean userScrollEnabled, Function1 content,
                                  Composer composer, int changed, int defaults) {
        lazyList(modifier, state, padding, arrangement, alignment, fling, userScrollEnabled, content, composer, changed, defaults);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout = false, arrangement, alignment, fling, userScrollEnabled, content); defaults as LazyRow's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues padding, Arrangement.Horizontal arrangement,
                               Alignment.Vertical alignment, FlingBehavior fling, boolean userScrollEnabled, Function1 content,
                               Composer composer, int changed, int defaults) {
        // As in lazyList: changed dropped, reverseLayout defaulted.
        LazyDslKt.LazyRow(modifier, state, padding, false, arrangement, alignment, fling, userScrollEnabled, content, composer, 0, defaults | 8);
    }
}
