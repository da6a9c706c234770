// Stand-in for Compose ui-text's TextFieldValue (its text and packed selection read as fields).
package textfield;

public class FieldValue {
    public final Text annotatedString;
    public final long selection;

    public FieldValue(String text, long selection) {
        this.annotatedString = new Text(text);
        this.selection = selection;
    }

    public static class Text {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
