// Stand-in for a Compose library holder of a text style (the code's merged form): textStyle is the style its content is given.
package app.feedback;

import androidx.compose.ui.text.TextStyle;

public final class ArrayValue {
    public final TextStyle textStyle;

    public ArrayValue(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
