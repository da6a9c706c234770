/*
 * Checks that ClearFocusEditText, built under the app's AppTheme on a plain Application, empties
 * whitespace-only text when the back key reaches onKeyPreIme and leaves real text as it is.
 */
package io.solvevia.android.view.common;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import io.solvevia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The email fields' edit text, under Robolectric with the app's theme and Material's resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClearFocusEditTextTest {
    @Test
    public void backKeyClearsBlankText() {
        // The theme wrapper supplies the style attributes the widget inflates with; the plain
        // Application named in Config keeps the whole App from starting.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ClearFocusEditText field = new ClearFocusEditText(context, Robolectric.buildAttributeSet().build());
        field.setText("   ");
        // Three spaces count as blank, so the back key clears them to an empty string.
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("", field.getText().toString());
        field.setText("me@example.com");
        // Non-blank text survives the same key event unchanged.
        field.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("me@example.com", field.getText().toString());
    }
}
