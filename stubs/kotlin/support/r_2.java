// Facade: Kotlin's Ref.BooleanObject under its minified name (a is element).
package kotlin.support;

public final class r_2 {
    public boolean a;
}
