// Accessor for Material's SwipeDismissBehavior: reads its package-private swipe direction for the merged holders.
package com.google.android.material.behavior;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int e(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
