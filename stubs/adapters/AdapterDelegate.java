// Stand-in for a list adapter the shrinker renamed (library internal): the item at a position.
package adapters;

public abstract class AdapterDelegate {
    public abstract Object getItem(int position);
}
