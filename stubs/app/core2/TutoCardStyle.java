// Stand-in for a Room insertion adapter of WorkManager's database (minified library code): holds the database, records inserts.
package app.core2;

public class TutoCardStyle {
    public final Object database;
    public final int kind;

    public TutoCardStyle(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public final java.util.List<Object> inserted = new java.util.ArrayList<>();

    public TutoCardStyle(Object database) {
        this(database, 0);
    }

    public void insert(Object entity) {
        inserted.add(entity);
    }
}
