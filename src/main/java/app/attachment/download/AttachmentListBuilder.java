/*
 * Fills a LazyColumn scope for one of two screens, chosen by which constructor ran: branch 0 lists
 * a demand's attachments and branch 1 lists accounts for a picker. The fields hold different types
 * in each branch, and h casts them back by branch before adding items. In both branches the item
 * count is the list size, ListItemLambda cases supply keys and content types, and a content lambda
 * draws each item.
 */
package app.attachment.download;

import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.AttachmentDemand;
import io.solvevia.android.data.entity.OnGoingDemandResponse;

import java.util.List;

import app.attachment3.AccountPickerScreen;
import app.attachment3.AttachmentInboxFragment;
import app.attachments.LoginContinuation;
import app.attachments.UiEventsDownload;
import app.lazylist.ListItemLambda;

public final class AttachmentListBuilder extends ym.k_2 implements xm.c_2 {
    public final Object state;
    public final List attachments;
    public final Object response;
    public final Object handler;
    public final Object callback;
    public final int index;
    public final int branch;

    /**
     * Branch 0: list becomes the items, list2 is stored in state and the demand in callback.
     */
    public AttachmentListBuilder(int i, AttachmentDemand attachmentDemand, OnGoingDemandResponse onGoingDemandResponse, List list, List list2, UiEventsDownload events) {
        super(1);
        this.branch = 0;
        this.attachments = list;
        this.state = list2;
        this.response = onGoingDemandResponse;
        this.handler = events;
        this.index = i;
        this.callback = attachmentDemand;
    }

    /**
     * Branch 1: the inbox fragment goes to state, the account to response, and onSelect to
     * callback.
     */
    public AttachmentListBuilder(List list, AttachmentInboxFragment inboxFragment, Account account, LoginContinuation continuation, xm.c_2 onSelect, int i) {
        super(1);
        this.branch = 1;
        this.attachments = list;
        this.state = inboxFragment;
        this.response = account;
        this.handler = continuation;
        this.callback = onSelect;
        this.index = i;
    }

    @Override
    public final Object h(Object obj) {
        d0.h_2 scope;
        switch (this.branch) {
            case 0:
                scope = (d0.h_2) obj;
                ym.j.e("$this$LazyColumn", scope);
                // FOOTER_CONTENT is added before the items and HEADER_CONTENT after them, so an
                // empty list still leaves these two entries.
                d0.h_2.m(scope, AttachmentListComposables.FOOTER_CONTENT);
                List stateList = (List) this.state;
                OnGoingDemandResponse demandResponse = (OnGoingDemandResponse) this.response;
                UiEventsDownload events = (UiEventsDownload) this.handler;
                AttachmentDemand demand = (AttachmentDemand) this.callback;
                List items = this.attachments;
                int size = items.size();
                ListItemLambda keyFactory = new ListItemLambda(3, items);
                ListItemLambda contentTypeFactory = new ListItemLambda(4, items);
                // Each item's content gets index, demand, response, both lists and the events, all
                // taken from the branch 0 fields.
                AttachmentDemandLambda itemContent = new AttachmentDemandLambda(this.index, demand, demandResponse, items, stateList, events);
                scope.n(size, keyFactory, contentTypeFactory, y0.b_2.d(-632812321, itemContent, true));
                d0.h_2.m(scope, AttachmentListComposables.HEADER_CONTENT);
                break;
            default:
                scope = (d0.h_2) obj;
                ym.j.e("$this$LazyColumn", scope);
                AttachmentInboxFragment inboxFragment = (AttachmentInboxFragment) this.state;
                Account account = (Account) this.response;
                LoginContinuation continuation = (LoginContinuation) this.handler;
                xm.c_2 onSelect = (xm.c_2) this.callback;
                List accountItems = this.attachments;
                int size2 = accountItems.size();
                ListItemLambda accountKeyFactory = new ListItemLambda(5, accountItems);
                ListItemLambda accountContentTypeFactory = new ListItemLambda(6, accountItems);
                // accountItems is passed to AccountPickerScreen twice, along with the account,
                // continuation, onSelect and index.
                AccountPickerScreen accountContent = new AccountPickerScreen(accountItems, inboxFragment, accountItems, account, continuation, onSelect, this.index);
                scope.n(size2, accountKeyFactory, accountContentTypeFactory, y0.b_2.d(-632812321, accountContent, true));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
