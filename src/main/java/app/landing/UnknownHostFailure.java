/*
 * An AuthUiEvent wrapping one UnknownHostException, with equals, hashCode and toString built from
 * that exception.
 */
package app.landing;

import java.net.UnknownHostException;

public final class UnknownHostFailure extends AuthUiEvent {
    public final UnknownHostException exception;

    public UnknownHostFailure(UnknownHostException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Throwable keeps Object's equals, so two events are equal only when they wrap the same
        // exception instance.
        return o instanceof UnknownHostFailure && this.exception.equals(((UnknownHostFailure)o).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "UnknownHostException(exception=" + this.exception + ")";
    }
}
