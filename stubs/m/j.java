// Stand-in for appcompat's MenuBuilder under its minified name: root menu and close.
package m;

public class j {
    public j k() {
        return this;
    }

    /**
     * Empty body, so nothing is closed and no presenter is told, unlike appcompat's MenuBuilder
     * close, which closes the menu and notifies its presenters.
     */
    public void c(boolean allMenusAreClosing) {
    }
}
