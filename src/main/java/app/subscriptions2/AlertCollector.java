/*
 * Flow collector that turns each emitted value into a UI event posted to the subscriptions view
 * model, with kind choosing how the value is read. With kind 0 the value is a User, and the posted
 * SetAlertTitleVisibility is true when at least one account has an invalid grant or a provider
 * shutdown. With any other kind the value is Settings, and the posted UpdateCheckNotification is
 * true only when push registration is TRUE and important pushes are on. Both branches return Unit
 * right after posting.
 */
package app.subscriptions2;

import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.Settings;
import io.solvevia.android.data.entity.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ym.j;

import java.util.Collection;
import java.util.Iterator;

public final class AlertCollector implements kotlinx.coroutines.flow.FlowCollector {
    /** 0 collects the user, anything else collects the settings */
    public final int kind;

    public final SubscriptionsViewModel viewModel;

    public AlertCollector(SubscriptionsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        SubscriptionsViewModel viewModel = this.viewModel;

        boolean result = false;
        switch (kind) {
            case 0: {
                Iterable accounts = (Iterable) ((User) obj).getAccounts();
                // An empty Collection skips the scan and leaves result false, while an iterable
                // that is not a Collection is always scanned.
                if (!(accounts instanceof Collection) || !((Collection) accounts).isEmpty()) {
                    Iterator iterator = accounts.iterator();
                    while (iterator.hasNext()) {
                        Account account = (Account) iterator.next();
                        // The scan stops at the first flagged account; for example, accounts [ok,
                        // invalid grant, ok] set true on the second and never read the third.
                        if (!account.getInvalidGrant() && !account.getProviderShutdown()) {
                            continue;
                        } else {
                            result = true;
                            break;
                        }
                    }
                }
                viewModel.postEvent(new SetAlertTitleVisibility(result));
                return unit;
            }
            default: {
                Settings settings = (Settings) obj;
                // Both tests must hold, and because && short-circuits, getPush is read only when
                // the registration check passes.
                if (j.a(settings.getNotifications().isRegisteredToPushNotifications(), Boolean.TRUE)
                        && settings.getNotifications().getPush().getImportant())
                    result = true;
                viewModel.postEvent(new UpdateCheckNotification(result));
                return unit;
            }
        }
    }
}
