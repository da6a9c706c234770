// Stand-in for the sessions SDK's lifecycle listener kinds (not served): records its kind and owner.
package listener;

public class PageChangeListener {
    public final int kind;
    public final Object owner;

    public PageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
