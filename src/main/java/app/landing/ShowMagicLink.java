/*
 * An AuthUiEvent that carries one UserProviderData. equals, hashCode and toString are all derived
 * from that value alone.
 */
package app.landing;

import io.solvevia.android.domain.model.UserProviderData;

import kotlin.support.Intrinsics;

public final class ShowMagicLink extends AuthUiEvent {
    public final UserProviderData userProviderData;

    public ShowMagicLink(UserProviderData userProviderData) {
        this.userProviderData = userProviderData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMagicLink)) {
            return false;
        }
        ShowMagicLink showMagicLink = (ShowMagicLink) obj;
        // Two events are equal exactly when their userProviderData values compare equal.
        if (!Intrinsics.areEqual(this.userProviderData, showMagicLink.userProviderData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences the field directly, so hashCode needs a non-null userProviderData.
        return this.userProviderData.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowMagicLink(userProviderData=" + this.userProviderData + ")";
    }
}
