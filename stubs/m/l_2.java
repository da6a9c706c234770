// Stand-in for appcompat's MenuItemImpl under its minified name: its id.
package m;

public class l_2 {
    public int a;
}
