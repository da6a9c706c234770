// Facade: minified outlined helpers; h joins a text and an int, e is a hash step (acc + list's hash) * multiplier.
package fg;

public final class c_2 {
    private c_2() {
    }

    public static String h(String text, int value) {
        return text + value;
    }

    public static int e(java.util.List list, int acc, int multiplier) {
        return (acc + list.hashCode()) * multiplier;
    }
}
