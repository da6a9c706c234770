/*
 * Holds a root and six views of one layout in untyped public fields, with type recording which
 * layout. getRoot casts b to View, so b must be a View. Readers cast the other fields to the types
 * their layout needs.
 */
package androidx.appcompat.widget;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A class the minified build merged from several view bindings of seven parts (the last argument
 * says which layout): b is the root, c to A the views or nested bindings in the order given.
 */
public final class o3_2 implements ViewBinding {
    public final int type;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object y;
    public Object z;
    public Object A;

    public o3_2(Object b, Object c, Object d, Object e, Object y, Object z, Object A, int type) {
        this.type = type;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.y = y;
        this.z = z;
        this.A = A;
        if (type == 5) {
            // dialog_bad_provider is built as (root, advanced, back, image, description, email, title) and read as
            // c (advanced), e (back), y (image), d (description), z (email), A (title).
            this.d = y;
            // The right-hand sides are the constructor parameters, not the fields, so these three
            // lines can run in any order without one overwriting another.
            this.e = d;
            this.y = e;
        }
    }

    @Override
    public View getRoot() {
        return (View) b;
    }
}
