/*
 * One Function2 class that serves four composable bodies, chosen by kind. Kind 0 builds a c0.l0_2
 * from a c0.w0_2 and passes it to a content lambda. Kind 1 draws one TabKt.Tab per TabItem. Kind 2
 * calls AttachmentInboxFragment.ComposeSheetContent, and kind 3 calls
 * AppUtilsKt.OnGoingDemandContent. Each constructor sets kind and fills the six shared Object
 * fields with its own types, so invoke casts each field back to the types used by that
 * constructor.
 */
package app.feedback;

import app.attachment3.AttachmentInboxFragment;
import app.attachments.AttachmentActionLambda;
import app.attachments.AttachmentFragment;
import app.attachments.AttachmentsUiState;
import app.attachments.DownloadState;
import app.attachments.TabItem;
import app.attachments.UiEvents;
import app.callbacks.IndexCallback;
import io.solvevia.android.data.entity.Account;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class MultiContentLambda
extends Lambda
implements Function2 {
    // Selects which of the three bodies in invoke runs; set by the constructor used.
    public final int kind;
    public final Object scopeOrItems;
    public final Object densityOrState;
    public final Object itemsOrSpacing;
    public final Object extrasOrAccount;
    public final Object nodeOrAccount;
    public final Object builderOrCallback;

    /**
     * Kind 0: the two lists matter only through isEmpty, and the Integer may be null, in which
     * case an inset value is used instead.
     */
    public MultiContentLambda(c0.w0_2 insets, z1.v0_2 measureScope, ArrayList list, ArrayList list2, Integer n2, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        super(2);
        this.kind = 0;
        this.scopeOrItems = insets;
        this.densityOrState = measureScope;
        this.itemsOrSpacing = list;
        this.extrasOrAccount = list2;
        this.nodeOrAccount = n2;
        this.builderOrCallback = content;
    }

    /**
     * Kind 1: the list must hold TabItem elements, because invoke casts each one.
     */
    public MultiContentLambda(List list, e0.e_2 pagerState, UiEvents uiEvents, int n2, AttachmentFragment attachmentFragment, kotlinx.coroutines.CoroutineScope coroutineScope, DownloadState navigator) {
        super(2);
        this.kind = 1;
        this.scopeOrItems = list;
        this.densityOrState = pagerState;
        this.itemsOrSpacing = uiEvents;
        this.extrasOrAccount = attachmentFragment;
        this.nodeOrAccount = coroutineScope;
        this.builderOrCallback = navigator;
    }

    /**
     * Kind 2: the Function1 is later cast to xm.c_2, so it must be an instance of that type.
     */
    public MultiContentLambda(AttachmentInboxFragment attachmentInboxFragment, AttachmentsUiState attachmentTabs, List list, Account account, Account account2, Function1 function1, int n2) {
        super(2);
        this.kind = 2;
        this.scopeOrItems = attachmentInboxFragment;
        this.densityOrState = attachmentTabs;
        this.itemsOrSpacing = list;
        this.extrasOrAccount = account;
        this.nodeOrAccount = account2;
        this.builderOrCallback = function1;
    }

    // Kind 3: the attachments screen's downloads tab (its demands, drawn by AppUtilsKt.OnGoingDemandContent).
    public MultiContentLambda(app.attachments.UiState uiState, app.attachments.UiStateDownload uiStateDownload, app.attachments.UiEventsDownload uiEventsDownload, AttachmentFragment attachmentFragment, int n2, int n3) {
        super(2);
        this.kind = 3;
        this.scopeOrItems = uiState;
        this.densityOrState = uiStateDownload;
        this.itemsOrSpacing = uiEventsDownload;
        this.extrasOrAccount = attachmentFragment;
        // The int is boxed into nodeOrAccount, and builderOrCallback stays null because the kind 3
        // body never reads it.
        this.nodeOrAccount = n2;
        this.builderOrCallback = null;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 3: {
                // The demands come once loaded.
                if (this.densityOrState instanceof app.attachments.UpdateDemand) {
                    app.attachments.UpdateDemand update = (app.attachments.UpdateDemand) this.densityOrState;
                    app.helpers.AppUtilsKt.OnGoingDemandContent(update.getOnGoingDemand().get(), update.getDemands(), update.getAttachments(), update.getDemand(),
                            (app.attachments.UiEventsDownload) this.itemsOrSpacing, q0.o_2.w(object), 0);
                }
                return Unit.INSTANCE;
            }
            // Only kind 2 reaches this branch, because kinds 0, 1 and 3 have their own cases; the
            // casts below assume the kind 2 constructor's types.
            default: {
                q0.o_2 composer = q0.o_2.w(object);
                ((Number)object2).intValue();
                AttachmentInboxFragment attachmentInboxFragment = (AttachmentInboxFragment)this.scopeOrItems;
                AttachmentsUiState attachmentTabs = (AttachmentsUiState)this.densityOrState;
                List list = (List)this.itemsOrSpacing;
                Account account = (Account)this.extrasOrAccount;
                Account account2 = (Account)this.nodeOrAccount;
                Function1 function1 = (Function1)this.builderOrCallback;
                // The flag mask is the fixed constant 262209 passed through q0.e_2.U, independent
                // of the incoming int.
                attachmentInboxFragment.ComposeSheetContent(attachmentTabs, list, account, account2, (xm.c_2) function1, composer, q0.e_2.U(262209));
                return Unit.INSTANCE;
            }
            case 1: {
                q0.o_2 composer = q0.o_2.w(object);
                // When the incoming int masked with 0xB equals 2 and composer.z() is true, only
                // composer.N() is called and no tabs are drawn.
                if ((((Number)object2).intValue() & 0xB) == 2 && composer.z()) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable)(List)this.scopeOrItems;
                e0.e_2 pagerState = (e0.e_2)this.densityOrState;
                UiEvents uiEvents = (UiEvents)this.itemsOrSpacing;
                AttachmentFragment attachmentFragment = (AttachmentFragment)this.extrasOrAccount;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.nodeOrAccount;
                DownloadState navigator = (DownloadState)this.builderOrCallback;
                int n8 = 0;
                for (Object object4 : iterable) {
                    int n9 = n8 + 1;
                    // The index is checked before use, so an overflow of the counter is reported
                    // through CollectionsKt.throwIndexOverflow on the next element.
                    if (n8 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TabItem tabItem = (TabItem)object4;
                    // A tab counts as selected when its position equals pagerState.j(); with j()
                    // returning 2, only the third TabItem gets true.
                    boolean bl2 = n8 == pagerState.j();
                    androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = ThemeColors.LocalColors;
                    long l = ((ColorScheme)composer.k(compositionLocal)).getPrimary();
                    long l2 = ((ColorScheme)composer.k(compositionLocal)).getPrimaryVariant();
                    // The non-short-circuit | makes both composer.f calls run every time. A new
                    // IndexCallback is built and passed to composer.c0 only if either call returns
                    // true or composer.I() holds q0.l_2.a; otherwise the stored callback is
                    // reused.
                    boolean bl3 = composer.f(n8) | composer.f(uiEvents);
                    Object object6 = composer.I();
                    if (bl3 || object6 == q0.l_2.a) {
                        object6 = new IndexCallback(n8, 3, uiEvents);
                        composer.c0(object6);
                    }
                    Function1 positionCallback = (Function1)object6;
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(c1.l_2.a, positionCallback);
                    // Each Tab gets an AttachmentActionLambda for its index and false as its
                    // fourth argument. Its content comes from y0.b_2.b, built from the index,
                    // navigator and item, and it receives the constant flags 24576.
                    TabKt.Tab(bl2, new AttachmentActionLambda(attachmentFragment, tabItem, coroutineScope, pagerState, n8), modifier, false, y0.b_2.b(-428920195, composer, new androidx.compose.foundation.lazy.layout.v_2(n8, navigator, tabItem)), l, l2, composer, 24576);
                    n8 = n9;
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        q0.o_2 composer = q0.o_2.w(object);
        int n2 = ((Number)object2).intValue();
        z1.v0_2 density = (z1.v0_2)this.densityOrState;
        // This uses the same pattern with mask 3: when the masked int equals 2 and composer.z() is
        // true, only composer.N() runs and content is not invoked.
        if ((n2 & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            c0.w0_2 insets = (c0.w0_2)this.scopeOrItems;
            // The second value is 0 whenever itemsOrSpacing has items; only an empty list converts
            // insets.d through density.k0.
            float f2 = ((ArrayList)this.itemsOrSpacing).isEmpty() ? density.k0(insets.d(density)) : 0;
            Integer n3;
            float f3;
            // The Integer is read only when extrasOrAccount is non-empty, because && stops at the
            // first false. An empty list or a null Integer falls back to insets.b.
            if (!((ArrayList)this.extrasOrAccount).isEmpty() && (n3 = (Integer)this.nodeOrAccount) != null) {
                f3 = density.k0(n3);
            } else {
                f3 = density.k0(insets.b(density));
            }
            androidx.compose.ui.unit.LayoutDirection layoutDirection = density.getLayoutDirection();
            androidx.compose.ui.unit.LayoutDirection ltr = androidx.compose.ui.unit.LayoutDirection.Ltr;
            // The first and third values swap sources with layout direction: under Ltr they come
            // from insets.a and insets.c, otherwise from insets.c and insets.a. So converted
            // values of 16 and 8 give (16, …, 8) under Ltr and (8, …, 16) otherwise.
            float f4 = layoutDirection == ltr ? density.k0(insets.a(density, layoutDirection)) : density.k0(insets.c(density, layoutDirection));
            androidx.compose.ui.unit.LayoutDirection layoutDirection2 = density.getLayoutDirection();
            float f5 = layoutDirection2 == ltr ? density.k0(insets.c(density, layoutDirection2)) : density.k0(insets.a(density, layoutDirection2));
            c0.l0_2 paddingValues = new c0.l0_2(f4, f2, f5, f3);
            ((androidx.compose.runtime.internal.ComposableLambdaImpl)this.builderOrCallback).invoke(paddingValues, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
