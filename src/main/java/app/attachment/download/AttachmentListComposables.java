/*
 * Creates four composable lambdas once, at class load. Each wraps one shared
 * AttachmentListItemContent singleton through y0.b_2.d, with its own fixed integer key and the
 * same false flag. AttachmentListItemContent reads ROW_CONTENT in its kind 1 branch, so the two
 * classes refer to each other.
 */
package app.attachment.download;

public abstract class AttachmentListComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ROW_CONTENT;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ACTION_CONTENT;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl FOOTER_CONTENT;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl HEADER_CONTENT;

    static {
        AttachmentListItemContent dataSection = AttachmentListItemContent.DATA_SECTION;
        ROW_CONTENT = y0.b_2.d(872414055, dataSection, false);
        AttachmentListItemContent actionRow = AttachmentListItemContent.ACTION_ROW;
        ACTION_CONTENT = y0.b_2.d(743319892, actionRow, false);
        AttachmentListItemContent smallSpacer = AttachmentListItemContent.SMALL_SPACER;
        FOOTER_CONTENT = y0.b_2.d(1797342156, smallSpacer, false);
        AttachmentListItemContent largeSpacer = AttachmentListItemContent.LARGE_SPACER;
        HEADER_CONTENT = y0.b_2.d(-1502226493, largeSpacer, false);
    }
}
