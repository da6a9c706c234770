// Accessor for CardView's package-private padding rects and its View padding (CardView's own setPadding does
// nothing), for the merged holders' card delegate kind.
package androidx.cardview.widget;

public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static android.graphics.Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    public static android.graphics.Rect contentPadding(CardView cardView) {
        return cardView.mContentPadding;
    }

    /** View.setPadding past CardView's override, as its own delegate does (through its super-call accessor). */
    public static void setPadding(CardView cardView, int left, int top, int right, int bottom) {
        try {
            java.lang.invoke.MethodHandles.lookup().findStatic(CardView.class, "access$001",
                    java.lang.invoke.MethodType.methodType(void.class, CardView.class, int.class, int.class, int.class, int.class))
                    .invoke(cardView, left, top, right, bottom);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
