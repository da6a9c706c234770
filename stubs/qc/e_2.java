// Stand-in for Material's snackbar-manager callback under its minified name: the snackbar it belongs to.
package qc;

public class e_2 {
    public Object a;
}
