/*
 * Holds a Context, plus two static members: a SubscriptionAdapter created once when the class
 * loads and shared by all users, and a cachedInstance slot.
 */
package app.balloon;

import android.content.Context;

public final class BalloonHolder {

    public static final SubscriptionAdapter sharedHelper = new SubscriptionAdapter();

    /**
     * volatile, so a write to this slot on one thread is visible to other threads that read it.
     */
    public static volatile BalloonHolder cachedInstance;

    public final Context context;

    public BalloonHolder(Context context) {
        this.context = context;
    }

}
