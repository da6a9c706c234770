/*
 * An AuthUiEvent holding a single UserProviderData. Equality, hashing and the string form depend
 * only on that value.
 */
package app.landing;

import io.solvevia.android.domain.model.UserProviderData;

import kotlin.support.Intrinsics;

public final class ShowUserForm extends AuthUiEvent {
    public final UserProviderData userProviderData;

    public ShowUserForm(UserProviderData userProviderData) {
        this.userProviderData = userProviderData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUserForm)) {
            return false;
        }
        ShowUserForm showUserForm = (ShowUserForm) obj;
        // Compares only the carried data, so two ShowUserForm events with equal data are
        // interchangeable.
        if (!Intrinsics.areEqual(this.userProviderData, showUserForm.userProviderData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field itself, so it requires that userProviderData is not null.
        return this.userProviderData.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowUserForm(userProviderData=" + this.userProviderData + ")";
    }
}
