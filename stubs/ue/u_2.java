// Stand-in for a Firebase sessions internal under its minified name (not served): holds its settings store (c).
package ue;

public class u_2 {
    public Object c;
}
