// Facade: a minified merged helper class; r is kotlin.ranges.RangesKt.coerceIn (float) and hands the call on; P is the
// flow of an EditText's text (a StateFlow a TextWatcher updates); F/E are Int.sp/Double.sp and H is Int.dp (ui-unit). e is View.hideKeyboard.
package b6;

public final class u_2 {
    private u_2() {
    }

    /** Int.sp: the packed TextUnit. */
    public static long F(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** Double.sp */
    public static long E(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** Int.dp: the Dp's float. */
    public static float H(int value) {
        return androidx.compose.ui.unit.DpKt.getDp(value);
    }

    public static int s(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float r(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static kotlinx.coroutines.flow.Flow<CharSequence> P(android.widget.EditText editText) {
        kotlinx.coroutines.flow.MutableStateFlow<CharSequence> text =
                kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(String.valueOf(editText.getText()));
        editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                text.setValue(String.valueOf(s));
            }
        });
        return text;
    }

    /** View.hideKeyboard(): hides the soft keyboard from the view's window. */
    public static void e(android.view.View view) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
