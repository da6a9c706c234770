// Stand-in for a completer holder (library internal).
package holders;

public class CompleterHolder {
    public Object completer;
}
