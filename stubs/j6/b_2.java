// Stand-in for a minified Room adapter of WorkManager's database (holds the database).
package j6;

public class b_2 {
    public final Object a;
    public final int b;

    public b_2(Object database, int kind) {
        this.a = database;
        this.b = kind;
    }
}
