// Stand-in for balloon-compose's semantics block under its minified name: a sets no property.
package yh;

public final class d_2 {
    public static final kotlin.jvm.functions.Function1 a = properties -> kotlin.Unit.INSTANCE;

    private d_2() {
    }
}
