/*
 * Login event asking LoginEventCollector to open the provider tutorial screen for the carried
 * UserProviderData.
 */
package app.auth.provider;

import io.solvevia.android.domain.model.UserProviderData;

import runtime.Checks;

public final class ShowTutorialsEvent extends LoginEvent {
    public final UserProviderData userProviderData;

    public ShowTutorialsEvent(UserProviderData userProviderData2) {
        this.userProviderData = userProviderData2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowTutorialsEvent)) {
            return false;
        }
        ShowTutorialsEvent showTutorialsEvent = (ShowTutorialsEvent) obj;
        // Equality and hashCode both go through the provider data, and hashCode dereferences it
        // directly, so the data must be non-null.
        if (!Checks.areEqual(this.userProviderData, showTutorialsEvent.userProviderData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userProviderData.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowTutorials(userProviderData=" + this.userProviderData + ")";
    }
}
