/*
 * An n_2 subclass implementing l_2 that adds only a mutable c2.n_2 delegate field.
 */
package nodes;

import app.dispatch2.l_2;

import c1.n_2;

public final class DelegatingNode extends n_2 implements l_2 {
    public c2.n_2 delegate;
}
