// Stand-in for Compose's SaveableHolder (library internal): its saver and value, as the saver's scope.
package saveable;

public class SaveableHolder implements androidx.compose.runtime.saveable.SaverScope {
    public androidx.compose.runtime.saveable.Saver saver;
    public Object value;

    @Override
    public boolean canBeSaved(Object value) {
        // Always true here; Compose answers true only when the holder has no registry or its
        // registry can save the value.
        return true;
    }
}
