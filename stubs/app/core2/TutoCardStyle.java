// Stand-in for a Room adapter of WorkManager's database (minified library code): holds the database.
package app.core2;

public class TutoCardStyle {
    public final Object database;
    public final int kind;

    public TutoCardStyle(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
