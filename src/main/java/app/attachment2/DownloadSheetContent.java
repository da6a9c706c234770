/*
 * Five Compose bodies share one Function2 class, picked by caseId, and six generic fields whose
 * meaning depends on the case. Case 0 wraps an AttachmentReadyContent with caseId 0 in a rounded
 * card through h0_2.b. Case 1 restarts AppUtilsKt.OnGoingDemandContent and case 2 restarts
 * AttachmentInboxFragment.ScreenContent. Cases 3 and 4 call fo.m_2.d with a c0.u_2 built from
 * order data, lists and a filter updater. Each case casts the fields back to concrete types, so a
 * constructor and its case must agree on which field holds what.
 */
package app.attachment2;

import androidx.compose.ui.Modifier;

import tracking.Analytics;
import app.attachment.order.AttachmentFilter;
import app.attachment3.AttachmentInboxFragment;
import app.attachment3.AttachmentOrderData;
import app.attachments.AttachmentViewAction;
import app.attachments.AttachmentsLambda;
import app.attachments.LoginContinuation;
import app.attachments.UiEventsDownload;
import app.callbacks2.TaggedCallback;
import app.helpers.AppUtilsKt;
import app.ui.slot.FilterUpdateLambda;

import d0.w_2;

import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.AttachmentDemand;
import io.solvevia.android.data.entity.OnGoingDemandResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.feedback.h0_2;

import q0.o_2;

public final class DownloadSheetContent extends Lambda implements Function2 {
    public final int caseId;
    /**
     * Holds an AttachmentViewAction, an OnGoingDemandResponse, an AttachmentInboxFragment or a w_2
     * list state, depending on the case.
     */
    public final Object $content;
    public final Object $invalidItemCount;
    public final Object $validAttachments;
    /**
     * Case 0 passes this mask to AttachmentReadyContent, cases 1 and 2 OR it with 1 before
     * q0.e_2.U, and cases 3 and 4 pass it into c0.u_2.
     */
    public final int $$changed;
    public final Object $invalidAttachments;
    public final Object $uiActions;

    /**
     * The generic constructor: the last int sets caseId, the one before it sets $$changed, and
     * callback goes to $uiActions. It is the only constructor that yields cases 2 and 4, whose
     * casts need $uiActions to be an xm.c_2 or a FilterUpdateLambda respectively, or a
     * ClassCastException follows.
     */
    public DownloadSheetContent(Object obj, Object obj2, Object obj3, Object obj4, kotlin.Function callback, int i, int i2) {
        super(2);
        this.caseId = i2;
        this.$content = obj;
        this.$invalidAttachments = obj2;
        this.$invalidItemCount = obj3;
        this.$validAttachments = obj4;
        this.$uiActions = callback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                o_2 composer = o_2.w(obj);
                // Uses the same mask test as AttachmentReadyContent: (mask & 11) == 2 together
                // with composer.z() leads to composer.N() instead of drawing.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    float padding = 16;
                    androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.f(c1.l_2.a,
                            padding, 0.0F, 2), 1.0F);
                    // The same 16 serves as the b_2.f padding and as the corner size of the card's
                    // RoundedCornerShape.
                    androidx.compose.foundation.shape.RoundedCornerShape cardShape = h0.e_2.a(padding);
                    AttachmentViewAction content = (AttachmentViewAction) this.$content;
                    AttachmentDemand demand = (AttachmentDemand) this.$invalidAttachments;
                    TaggedCallback callback = (TaggedCallback) this.$invalidItemCount;
                    Analytics analytics = (Analytics) this.$validAttachments;
                    AttachmentsLambda actions = (AttachmentsLambda) this.$uiActions;
                    int changed = this.$$changed;
                    // The card body is an AttachmentReadyContent built with caseId 0 and wrapped
                    // by y0.b_2.b under a fixed integer key; the fields feed that constructor in
                    // the order it expects.
                    h0_2.b(cardModifier, cardShape, y0.b_2.b(-1141264288, composer, new AttachmentReadyContent(content, changed, demand, callback, analytics, actions)), composer, 1572870, 60);
                }
                return unit;
            case 1:
                o_2 composer2 = o_2.w(obj);
                ((Number) obj2).intValue();
                // OR-ing 1 into $$changed sets the lowest bit before q0.e_2.U; for example, a
                // stored 4 becomes 5 and a stored 5 stays 5.
                AppUtilsKt.OnGoingDemandContent((OnGoingDemandResponse) this.$content, (List) this.$invalidItemCount, (List) this.$validAttachments, (AttachmentDemand) this.$invalidAttachments, (UiEventsDownload) this.$uiActions, composer2, q0.e_2.U(this.$$changed | 1));
                return unit;
            case 2:
                o_2 composer3 = o_2.w(obj);
                ((Number) obj2).intValue();
                ((AttachmentInboxFragment) this.$content).ScreenContent((LoginContinuation) this.$invalidAttachments, (List) this.$invalidItemCount, (Account) this.$validAttachments, (xm.c_2) this.$uiActions, composer3, q0.e_2.U(this.$$changed | 1));
                return unit;
            case 3:
                o_2 composer4 = o_2.w(obj);
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.z()) {
                    composer4.N();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    w_2 listState = (w_2) this.$content;
                    AttachmentOrderData orderData = (AttachmentOrderData) this.$invalidAttachments;
                    List list = (List) this.$invalidItemCount;
                    FilterUpdateLambda filterUpdate = (FilterUpdateLambda) this.$validAttachments;
                    AttachmentFilter filter = (AttachmentFilter) this.$uiActions;
                    int changed2 = this.$$changed;
                    // Case 3 hands c0.u_2 the arguments (orderData, list, filterUpdate, changed,
                    // filter), while case 4 hands it (list, orderData, list, filterUpdate,
                    // changed); Java picks the matching c0.u_2 constructor by these argument
                    // types.
                    fo.m_2.d(fillElement, listState, null, null, null, null, false, new c0.u_2(orderData, list, filterUpdate, changed2, filter), composer4, 6, 252);
                }
                return unit;
            default:
                o_2 composer5 = o_2.w(obj);
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.z()) {
                    composer5.N();
                } else {
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.c;
                    w_2 listState2 = (w_2) this.$content;
                    // In case 4, $invalidAttachments holds a List and $invalidItemCount holds the
                    // AttachmentOrderData, the reverse of case 3.
                    List list2 = (List) this.$invalidAttachments;
                    AttachmentOrderData orderData2 = (AttachmentOrderData) this.$invalidItemCount;
                    List list3 = (List) this.$validAttachments;
                    FilterUpdateLambda filterUpdate2 = (FilterUpdateLambda) this.$uiActions;
                    int changed3 = this.$$changed;
                    fo.m_2.d(fillElement2, listState2, null, null, null, null, false, new c0.u_2(list2, orderData2, list3, filterUpdate2, changed3), composer5, 6, 252);
                }
                return unit;
        }
    }

    /**
     * Sets caseId 3, with AttachmentOrderData in $invalidAttachments, the list in
     * $invalidItemCount and the AttachmentFilter in $uiActions, matching the casts in case 3.
     */
    public DownloadSheetContent(w_2 w_2Var, AttachmentOrderData attachmentOrderData, List list, FilterUpdateLambda filterUpdateLambda, int i, AttachmentFilter attachmentFilter) {
        super(2);
        this.caseId = 3;
        this.$content = w_2Var;
        this.$invalidAttachments = attachmentOrderData;
        this.$invalidItemCount = list;
        this.$validAttachments = filterUpdateLambda;
        this.$$changed = i;
        this.$uiActions = attachmentFilter;
    }

    /**
     * Sets caseId 0: AttachmentDemand goes to $invalidAttachments, TaggedCallback to
     * $invalidItemCount and Analytics to $validAttachments, matching the casts in case 0.
     */
    public DownloadSheetContent(AttachmentViewAction attachmentViewAction, int i, AttachmentDemand attachmentDemand, TaggedCallback taggedCallback, Analytics analytics, AttachmentsLambda attachmentsLambda) {
        super(2);
        this.caseId = 0;
        this.$content = attachmentViewAction;
        this.$$changed = i;
        this.$invalidAttachments = attachmentDemand;
        this.$invalidItemCount = taggedCallback;
        this.$validAttachments = analytics;
        this.$uiActions = attachmentsLambda;
    }

    /**
     * Sets caseId 1; the two lists land in $invalidItemCount and $validAttachments and reach
     * OnGoingDemandContent in that order.
     */
    public DownloadSheetContent(int i, AttachmentDemand attachmentDemand, OnGoingDemandResponse onGoingDemandResponse, List list, List list2, UiEventsDownload uiEventsDownload) {
        super(2);
        this.caseId = 1;
        this.$content = onGoingDemandResponse;
        this.$invalidItemCount = list;
        this.$validAttachments = list2;
        this.$invalidAttachments = attachmentDemand;
        this.$uiActions = uiEventsDownload;
        this.$$changed = i;
    }
}
