// Stand-in for a minified MoEngage request (type only).
package ug;

public class b_2 {
    public boolean g;
}
