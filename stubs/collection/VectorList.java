// Stand-in for Compose's MutableVector list view (library internal): the vector behind it.
package collection;

public class VectorList {
    public final app.vector.ItemVector vector;

    public VectorList(app.vector.ItemVector vector) {
        this.vector = vector;
    }
}
