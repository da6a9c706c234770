// Stand-in for a Tag Manager value-list interface (GMS internal, not served here).
package net.selrelio;

import java.util.List;

public interface HeaderProvider {
    List getValues();

    boolean isEmpty();
}
