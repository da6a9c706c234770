// Stand-in for Compose's EditCommand (library internal).
package app.edit;

public interface EditOperation {
    void applyTo(TextEditBuffer buffer);
}
