/*
 * Value state carrying one url that drives equality, hash and text. For example, two events built
 * from the same url string are equal and share that string's hash.
 */
package app.apppassword.web;

import q0.c_2;
import kotlin.support.Intrinsics;

public final class ReloadWithPrefilledEmailEvent extends AuthState {
    public final String url;

    public ReloadWithPrefilledEmailEvent(String url) {
        super();
        Intrinsics.e("url", url);

        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReloadWithPrefilledEmailEvent)) {
            return false;
        } else {
            ReloadWithPrefilledEmailEvent it = (ReloadWithPrefilledEmailEvent)other;
            if (!Intrinsics.areEqual(this.url, it.url)) {
                return false;
            } else {
                return true;
            }
        }
    }


    public int hashCode() {
        // url is dereferenced here, so a null url would fail in hashCode.
        return this.url.hashCode();
    }


    public String toString() {
        // The text reads ReloadWithPrefilledEmail(url=…), without the Event suffix.
        return c_2.k(new StringBuilder("ReloadWithPrefilledEmail(url="), this.url, ')');
    }
}
