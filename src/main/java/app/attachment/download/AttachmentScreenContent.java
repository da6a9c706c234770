/*
 * Builds the composable content of an AttachmentDownloadSheet at three levels, chosen by kind. The
 * public constructor gives kind 0, which renders DeleteConfirmation. Kind 1 renders DemandContent
 * from the sheet's lazy values. Any other kind wraps a new kind 1 instance inside
 * ThemeKt.renderContent, so that level nests the level below it.
 */
package app.attachment.download;

import io.solvevia.android.data.entity.AttachmentDemand;

import java.util.List;

import ui.theme.ThemeKt;

public final class AttachmentScreenContent extends ym.k_2 implements xm.e_2 {
    public final int kind;
    public final AttachmentDownloadSheet viewModel;

    public AttachmentScreenContent(AttachmentDownloadSheet viewModel, int changedBits) {
        super(2);
        this.kind = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                q0.o_2 composer = q0.o_2.w(composerArg);
                ((Number) changedArg).intValue();
                int changed = q0.e_2.U(9);
                viewModel.DeleteConfirmation(changed, composer);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                q0.o_2 composer = q0.o_2.w(composerArg);
                // When the changed bits masked by 0xb equal 2 and composer.z() holds, the body is
                // skipped through composer.N.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    AttachmentDownloadSheet sheet = viewModel;
                    // Both lazy values are read here, during composition, not in the constructor.
                    // The two callbacks are new AttachmentArgumentLambda instances with codes 2
                    // and 3, both bound to the same sheet.
                    sheet.DemandContent((AttachmentDemand) sheet.attachmentsLazy.getValue(), (List) sheet.actionsLazy.getValue(), new AttachmentArgumentLambda(sheet, 2), new AttachmentArgumentLambda(sheet, 3), composer, 32840);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                q0.o_2 composer = q0.o_2.w(composerArg);
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.z()) {
                    composer.N();
                } else {
                    ThemeKt.renderContent(false, y0.b_2.b(1411967582, composer, new AttachmentScreenContent(viewModel, 1, (byte) 0)), composer, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The byte marker only keeps this signature apart from the public (sheet, int) constructor,
     * whose int is not used as a kind.
     */
    public AttachmentScreenContent(AttachmentDownloadSheet viewModel, int kind, byte marker) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
