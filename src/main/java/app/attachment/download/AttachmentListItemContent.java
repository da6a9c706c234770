/*
 * Implements four three-argument composable bodies, picked by kind, that are shared as singletons
 * and wrapped by AttachmentListComposables. Kind 0 passes data.a to jf.a_2.b. Kind 1 hands its
 * item to n0.h0_2.g together with ROW_CONTENT. Kinds 2 and 3 emit spacers from the same call with
 * fixed sizes of 8 and 26. Every branch receives the item, the composer and the changed flags in
 * that order, and checks the item for null by name first.
 */
package app.attachment.download;

public final class AttachmentListItemContent extends ym.k_2 implements xm.f_2 {
    public static final AttachmentListItemContent DATA_SECTION = new AttachmentListItemContent(3, 0);
    public static final AttachmentListItemContent ACTION_ROW = new AttachmentListItemContent(3, 1);
    public static final AttachmentListItemContent SMALL_SPACER = new AttachmentListItemContent(3, 2);
    public static final AttachmentListItemContent LARGE_SPACER = new AttachmentListItemContent(3, 3);
    public final int kind;

    /**
     * arity goes to the base class and is 3 for every shared instance, matching the three
     * parameters of c.
     */
    public AttachmentListItemContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object c(Object firstArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                n0.f2_2 data = (n0.f2_2) firstArg;
                q0.o_2 composer = q0.o_2.w(composerArg);
                ((Number) changedArg).intValue();
                ym.j.e("data", data);
                jf.a_2.b(data.a, xa.a_2.J(), composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                n0.h2_2 snackbar = (n0.h2_2) firstArg;
                q0.o_2 composer = q0.o_2.w(composerArg);
                int changed = ((Number) changedArg).intValue();
                ym.j.e("it", snackbar);
                // When the bits under mask 0xe are all clear, the branch sets 4 into them if
                // composer.f(snackbar) is true and 2 otherwise.
                if ((changed & 0xe) == 0) {
                    changed |= composer.f(snackbar) ? 4 : 2;
                }
                // The body is skipped through composer.N only when changed masked by 0x5b equals
                // 18 and composer.z() holds. For example, changed 0x12 masks to 18, so it can
                // skip.
                if ((changed & 0x5b) == 18 && composer.z()) {
                    composer.N();
                } else {
                    // Only the argument bits (changed & 0xe) are passed on, with 0x180 added.
                    n0.h0_2.g(snackbar, null, AttachmentListComposables.ROW_CONTENT, composer, changed & 0xe | 0x180, 2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                d0.c_2 itemScope = (d0.c_2) firstArg;
                q0.o_2 composer = q0.o_2.w(composerArg);
                int changed = ((Number) changedArg).intValue();
                ym.j.e("$this$item", itemScope);
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.N();
                } else {
                    float spacing = 8;
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(c1.l_2.a, spacing), composer);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                d0.c_2 itemScope = (d0.c_2) firstArg;
                q0.o_2 composer = q0.o_2.w(composerArg);
                int changed = ((Number) changedArg).intValue();
                ym.j.e("$this$item", itemScope);
                if ((changed & 0x51) == 16 && composer.z()) {
                    composer.N();
                } else {
                    float spacing = 26;
                    c0.b_2.b(androidx.compose.foundation.layout.c_2.d(c1.l_2.a, spacing), composer);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
