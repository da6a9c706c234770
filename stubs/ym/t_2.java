// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its minified name (the real one is final): a mutable holder (a).
package ym;

public final class t_2 {
    public Object a;
}
