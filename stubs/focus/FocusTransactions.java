// Stand-in for Compose's focus transactions (library internal): a request is not granted here.
package focus;

public final class FocusTransactions {
    private FocusTransactions() {
    }

    public static Boolean requestFocus(FocusTarget target, int direction) {
        return null;
    }

    public static boolean findChildToFocus(FocusTarget target, int direction, FocusRequestCallback callback) {
        return false;
    }
}
