// Stand-in for Tag Manager's value holder (GMS internal, not served here).
package container;

public class ValueHolder {
}
