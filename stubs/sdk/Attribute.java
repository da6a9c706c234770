// Stand-in for the MoEngage SDK's user attribute (type, value, name); not served here.
package sdk;

public class Attribute {
    public final int type;
    public final Object value;
    public final String name;

    public Attribute(int type, Object value, String name) {
        this.type = type;
        this.value = value;
        this.name = name;
    }
}
