// Facade of material's Colors under its minified name: the minified getters, handed on to the colour class's own getters.
package n0;

public interface s_2 {
    long getBackground();

    long getError();

    long getOnBackground();

    long getOnPrimary();

    long getOnSurface();

    long getPrimary();

    long getPrimaryVariant();

    long getSecondary();

    long getSecondaryVariant();

    long getSurface();

    default long a() { return getBackground(); }

    default long b() { return getError(); }

    default long c() { return getOnBackground(); }

    default long d() { return getOnPrimary(); }

    default long e() { return getOnSurface(); }

    default long f() { return getPrimary(); }

    default long g() { return getPrimaryVariant(); }

    default long h() { return getSecondary(); }

    default long i() { return getSecondaryVariant(); }

    default long j() { return getSurface(); }
}
