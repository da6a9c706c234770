/*
 * Tests DateUtils.pickSuggestion in its two modes on a bare EditText. With a null callback it
 * writes the suggestion into the field. With a callback it hands the value over and leaves the
 * field as it was.
 */
package suggestions;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SuggestionsTest {

    @Test
    public void pickFillsTheFieldOrGoesThroughTheScreensCallback() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        DateUtils.pickSuggestion("ann@gmail.com", field, null);
        assertEquals("ann@gmail.com", field.getText().toString());
        assertEquals(13, field.getSelectionStart());

        List<Object> picked = new ArrayList<>();
        // The cast gives the Java lambda Kotlin's Function1 type. picked.add returns a Boolean,
        // which serves as the lambda's result.
        DateUtils.pickSuggestion("ann@yahoo.com", field, (kotlin.jvm.functions.Function1<Object, Object>) value -> picked.add(value));
        assertEquals(List.of("ann@yahoo.com"), picked);
        // The field still holds the earlier pick, which shows that the callback path never writes
        // to it.
        assertEquals("ann@gmail.com", field.getText().toString());
    }
}
