// Facade: a minified string-concatenation helper; h joins a text and an int.
package fg;

public final class c_2 {
    private c_2() {
    }

    public static String h(String text, int value) {
        return text + value;
    }
}
