// Stand-in for the MoEngage SDK's data accessor under a minified name: its database (a).
package zg;

public final class c_2 {
    public final yb.b_2 a;

    public c_2(yb.b_2 database) {
        this.a = database;
    }
}
