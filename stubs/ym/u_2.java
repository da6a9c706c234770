// Facade: Kotlin's Ref.LongRef under its minified name (a mutable long a lambda captures).
package ym;

public final class u_2 {
    public long a;
}
