// Stand-in for the value a Compose runtime holder stores (library internal).
package values;

public class StoredValue {
}
