/*
 * Adapts a Kotlin one-argument function to an androidx Observer by passing each changed value
 * straight to that function; equals and hashCode both read the wrapped function.
 */
package app.cleaning.ui;

import androidx.lifecycle.Observer;

/**
 * Forwards each observed value to h of the wrapped owner. Equality and hashing go through getFunctionDelegate(), so
 * two observers wrapping the same owner compare equal.
 */
public final class DelegatingObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Each switch on kind has only a default branch, so every kind value gives the same behavior.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public DelegatingObserver(kotlin.jvm.functions.Function1 owner, int kind) {
        this.kind = kind;
        this.delegate = owner;
    }

    @Override
    public kotlin.Function getFunctionDelegate() {
        switch (kind) {
            default: return delegate;
        }
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            default:
                delegate.invoke(t);
        }
    }

    @Override
    public boolean equals(Object other) {
        switch (kind) {
            default:
                boolean result = false;
                // Matches any object that is both an Observer and a FunctionAdapter, so equality
                // holds across adapter classes as long as their delegates are equal; a null
                // argument yields false.
                if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
                    result = this.getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
                }

                return result;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            default: return this.getFunctionDelegate().hashCode();
        }
    }
}
