// Stand-in for Compose's Saver (library, under the code's name): save and restore.
package app.saving;

public interface StateSaver {
    Object save(SaveScope scope, Object value);

    Object restore(Object value);
}
