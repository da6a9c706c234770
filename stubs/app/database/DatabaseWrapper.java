// Stand-in for the MoEngage SDK's BaseDao (not served here): holds the database helper the merged DAO code reaches; kind 2 holds an onboarding section root.
package app.database;

public final class DatabaseWrapper {
    public final int kind;
    public final Object helper;

    public DatabaseWrapper(int kind, Object helper) {
        this.kind = kind;
        this.helper = helper;
    }
}
