/*
 * Lists the Room migrations the database can apply; each SchemaMigration pairs a start and end
 * schema version with a variant that picks the SQL to run.
 */
package app.cleaning;

public abstract class AppMigrations {
    /**
     * Variants do not follow version order: 1 to 2 runs variant 10 and 10 to 11 runs variant 0.
     * Version 17 has two exits, to 18 and directly to 19.
     */
    public static final androidx.room.migration.Migration[] MIGRATIONS = new androidx.room.migration.Migration[]{
            new SchemaMigration(1, 2,10),
            new SchemaMigration(2, 3,11),
            new SchemaMigration(3, 4,12),
            new SchemaMigration(4, 5,13),
            new SchemaMigration(5,6,14),
            new SchemaMigration(6,7,15),
            new SchemaMigration(7,8,16),
            new SchemaMigration(8,9,17),
            new SchemaMigration(9,10,18),
            new SchemaMigration(10,11,0),
            new SchemaMigration(11,12,1),
            new SchemaMigration(12,13,2),
            new SchemaMigration(13,14,3),
            new SchemaMigration(14,15,4),
            new SchemaMigration(15,16,5),
            new SchemaMigration(16,17,6),
            new SchemaMigration(17,18,7),
            new SchemaMigration(17,19,8),
            new SchemaMigration(18,19,9)
    };
}
