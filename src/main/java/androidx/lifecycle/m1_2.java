package androidx.lifecycle;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A class the minified build merged from several small ones: view bindings of five views (the
 * last argument says which), and holders of the repositories and services a screen passes on.
 * Each role reads the fields it set.
 */
public final class m1_2 implements ViewBinding {
    public final int type;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object y;
    public Object z;

    /** A binding: b is the root, c, d, e and y its views. */
    public m1_2(Object b, Object c, Object d, Object e, Object y, int type) {
        this.type = type;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.y = y;
    }

    /** A holder of five services, in the order given (subscriptions, user, preferences, context, push). */
    public m1_2(Object b, Object c, Object d, Object e, Object y) {
        this(b, c, d, e, y, -1);
    }

    /** A holder of two services. */
    public m1_2(Object b, Object c) {
        this(b, c, null, null, null, -2);
    }

    @Override
    public View getRoot() {
        return (View) b;
    }
}
