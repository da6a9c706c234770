// Stand-in: a minified library event payload (pointer-input changes, a tracked event's properties) that can't be had here: the members its callers read.
package af;

public class Payload {
    public Object changes;
    public String identifier;

    public String identifier() {
        return identifier;
    }
}
