// Stand-in for a Room shared statement of WorkManager's database (minified library code): holds the database.
package app.core2;

public class StatementHolder {
    public final Object database;
    public final int kind;

    public StatementHolder(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
