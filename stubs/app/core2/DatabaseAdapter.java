// Stand-in for a Room insertion adapter of WorkManager's database (minified library code): holds the database.
package app.core2;

public class DatabaseAdapter {
    public final Object a;
    public final int b;

    public DatabaseAdapter(Object database, int kind) {
        this.a = database;
        this.b = kind;
    }
}
