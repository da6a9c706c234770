/*
 * Login event carrying a list of provider suggestions, which LoginEventCollector casts back to
 * List and hands to SuggestionsComposable.
 */
package app.auth.provider;

import java.util.List;

public final class ShowSuggestionsEvent extends LoginEvent {
    public final Object suggestions;

    public ShowSuggestionsEvent(List list) {
        this.suggestions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowSuggestionsEvent) {
                // Equal when the lists are equal by List.equals, element by element in order, so
                // two events with the same suggestions compare equal.
                if (this.suggestions.equals(((ShowSuggestionsEvent) obj).suggestions)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.suggestions.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowProviderSuggestions(suggestions=" + this.suggestions + ")";
    }
}
