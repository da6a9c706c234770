/*
 * Value state holding the subscriptions built from the view model's items, published by
 * MergeSubscriptionsCoroutine and by SubscriptionCollector's kind 0. Equality and hash depend only
 * on the list.
 */
package app.search;

import java.util.List;

import kotlin.support.Intrinsics;

import text.StringUtils;

public final class NewslettersSuggest extends ScriptResult {

    public final List subscriptions;

    public NewslettersSuggest(List list) {
        this.subscriptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewslettersSuggest)) {
            return false;
        }
        return Intrinsics.areEqual(this.subscriptions, ((NewslettersSuggest) obj).subscriptions);
    }

    @Override
    public final int hashCode() {
        return this.subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as NewslettersSuggest(subscriptions= followed by the list text and a closing
        // parenthesis.
        return StringUtils.appendList(new StringBuilder("NewslettersSuggest(subscriptions="), this.subscriptions, ')');
    }
}
