// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under the name the code uses (a mutable holder of one value).
package kotlin.support;

public final class RefreshJobHolder {
    public Object value;
}
