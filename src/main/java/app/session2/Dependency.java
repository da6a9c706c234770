/*
 * Pairs a required mutex with an optional, reassignable subscriber. Equality and hashing use both
 * fields, so two instances with the same mutex stop being equal once their subscribers differ.
 */
package app.session2;

import pd.j;

public final class Dependency {
    public final qn.d_2 mutex;
    public j subscriber;

    public Dependency(final qn.d_2 mutex) {
        this.mutex = mutex;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Dependency) {
            final Dependency dependency = (Dependency)o;
            // The mutex must not be null, or this call throws a NullPointerException.
            if (this.mutex.equals(dependency.mutex)) {
                final j subscriber = this.subscriber;
                final j subscriber2 = dependency.subscriber;
                if (ym.j.a((Object)subscriber, (Object)subscriber2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a mutex hashing to 2 with no subscriber gives 2*31+0 = 62. Because subscriber
        // is public and mutable, setting it after the object is used as a hash key changes this
        // value.
        return this.mutex.hashCode() * 31 + ((this.subscriber == null) ? 0 : this.subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
