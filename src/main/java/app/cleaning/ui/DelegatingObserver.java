package app.cleaning.ui;

import androidx.lifecycle.n0_2;

/**
 * Forwards each observed value to h of the wrapped owner. Equality and hashing go through a(), so
 * two observers wrapping the same owner compare equal.
 */
public final class DelegatingObserver implements n0_2, ym.f_2 {
    public final int kind;
    public final ym.k_2 delegate;

    public DelegatingObserver(xm.c_2 owner, int kind) {
        this.kind = kind;
        // The owner must also be a ym.k_2, or construction throws ClassCastException.
        this.delegate = (ym.k_2) owner;
    }

    @Override
    public kotlin.Function a() {
        switch (kind) {
            default: return delegate;
        }
    }

    @Override
    public void b(Object t) {
        switch (kind) {
            default:
                ((xm.c_2) delegate).h(t);
        }
    }

    @Override
    public boolean equals(Object other) {
        switch (kind) {
            default:
                boolean result = false;
                if (other instanceof n0_2 && other instanceof ym.f_2) {
                    result = this.a().equals(((ym.f_2) other).a());
                }

                return result;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            default: return this.a().hashCode();
        }
    }
}
