// Stand-in for appcompat's CascadingMenuInfo under its minified name: the menu shown.
package m;

public class c_2 {
    public j b;
}
