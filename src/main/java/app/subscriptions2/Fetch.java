/*
 * UI event asking for a fetch in a given RefreshState; two are equal only when they hold the same
 * state instance.
 */
package app.subscriptions2;

public final class Fetch extends UiEvent {
    public final RefreshState state;

    public Fetch(RefreshState refreshState) {
        this.state = refreshState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Fetch)) return false;
        Fetch fetch = (Fetch) obj;
        return state == fetch.state;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the state, so it must not be null.
        return state.hashCode();
    }

    public final String toString() {
        return "Fetch(state=" + state + ")";
    }
}
