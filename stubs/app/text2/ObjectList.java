// Stand-in: androidx.collection's MutableObjectList under a minified name.
package app.text2;

import java.util.ArrayList;

public final class ObjectList extends ArrayList<Object> {
}
