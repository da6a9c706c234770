/*
 * Mutable holder for a q0.d1_2 state, an item list and a key.
 */
package app.feedback;

import java.util.ArrayList;

public final class LazyItemState {
    public q0.d1_2 state;
    public ArrayList items;
    public Object key;
}
