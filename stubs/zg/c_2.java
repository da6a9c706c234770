// Stand-in for a minified MoEngage config and data accessor (not served here): its database (a), when it has one.
package zg;

public class c_2 {
    public final yb.b_2 a;

    public c_2() {
        this.a = null;
    }

    public c_2(yb.b_2 database) {
        this.a = database;
    }
}
