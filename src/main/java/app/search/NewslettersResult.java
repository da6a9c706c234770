/*
 * Value state holding the subscriptions that matched a search query, published by
 * SubscriptionCollector. Equality and hash depend only on the list, so two results with equal
 * lists are equal.
 */
package app.search;

import java.util.List;

import kotlin.support.Intrinsics;

import text.StringUtils;

public final class NewslettersResult extends ScriptResult {

    public final List subscriptions;

    public NewslettersResult(List list) {
        this.subscriptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewslettersResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.subscriptions, ((NewslettersResult) obj).subscriptions);
    }

    @Override
    public final int hashCode() {
        return this.subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as NewslettersResult(subscriptions= followed by the list text from
        // StringUtils.appendList and a closing parenthesis.
        return StringUtils.appendList(new StringBuilder("NewslettersResult(subscriptions="), this.subscriptions, ')');
    }
}
