// Stand-in for a DataStore preferences holder under the name the app code gives it: its store (dataStore.b) and replace.
package preferences;

public class PreferencesHolder {
    public final Store dataStore = new Store();
    public Object current;

    public void replace(Object preferences) {
        current = preferences;
    }

    public static class Store {
        public Object b;
    }
}
