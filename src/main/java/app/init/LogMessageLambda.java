/*
 * Acts as a lazily evaluated supplier picked by type. Most types return a fixed log string for
 * initialisation, push-action or redirection handling, while a few produce values or side effects
 * instead. Type 1 reports an unauthorized-authenticator AuthException and returns Unit, types 2
 * and 6 return the shared Analytics instance, and type 3 returns a random delay. The three shared
 * instances cover the value-producing types 2, 3 and 6.
 */
package app.init;

import tracking.Analytics;

import app.util.CommonUtils;

import errors.AuthErrorHandler;

import authlog.AuthErrorLogger;

import com.albenor.auth.UnauthorizedAuthenticatorException;
import com.albenor.auth.domain.model.AuthException;

import java.util.NoSuchElementException;

import ym.j;
import ym.k_2;

public final class LogMessageLambda extends k_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Shared instances built with arity 0. Each invoke() reads the current CommonUtils.analytics
     * or draws a new delay, so sharing them keeps no cached result.
     */
    public static final LogMessageLambda ANALYTICS_MANAGER = new LogMessageLambda(0, 2);
    public static final LogMessageLambda RANDOM_DELAY = new LogMessageLambda(0, 3);
    public static final LogMessageLambda ANALYTICS_MANAGER_LOOKUP = new LogMessageLambda(0, 6);
    public final int type;

    /**
     * The arity is passed to the k_2 base, and type picks the branch in invoke().
     */
    public LogMessageLambda(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return "Core_InitialisationHandler onStorageEncryptionDisabled() : Storage Encryption" +
                        " is disabled, will clear the encrypted data";
            case 1:
                AuthErrorLogger errorLogger = AuthErrorHandler.logger;
                // Wraps UnauthorizedAuthenticatorException.INSTANCE in an AuthException and hands
                // it to AuthErrorHandler, with null as the second argument of both calls. The
                // caller gets Unit back, not a message.
                AuthErrorHandler.handle(new AuthException(UnauthorizedAuthenticatorException.INSTANCE, null), null);
                return kotlin.Unit.INSTANCE;
            case 2:
                Analytics analyticsManager2 = CommonUtils.analytics;
                // Returns the analytics manager when it is set. Otherwise j.k is called with its
                // name, and if that returns, throw null raises NullPointerException, so this
                // branch never yields null.
                if (analyticsManager2 != null) {
                    return analyticsManager2;
                }
                j.k("analyticsManager");
                throw null;
            case 3:
                // Draws a Long through RandomKt.nextInt over 500 to 3000 with step 1. An
                // IllegalArgumentException from it is rethrown as NoSuchElementException with the
                // same message.
                kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(500, 3000);
                kotlin.random.Random random = kotlin.random.Random.Default;
                try {
                    return Long.valueOf(kotlin.random.RandomKt.nextInt(random, intRange));
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
            case 4:
                // Types 4 and 5 return identical text.
                return "PushBase_6.9.1_MoEPushHelper isFromMoEngagePlatform() : ";
            case 5:
                return "PushBase_6.9.1_MoEPushHelper isFromMoEngagePlatform() : ";
            case 6:
                // Same lookup as type 2, under a separate type used by the
                // ANALYTICS_MANAGER_LOOKUP instance.
                Analytics analyticsManager1 = CommonUtils.analytics;
                if (analyticsManager1 != null) {
                    return analyticsManager1;
                }
                j.k("analyticsManager");
                throw null;
            case 7:
                // Types 7 to 19 each name the action-handler method whose check failed, with one
                // message per kind of action.
                return "PushBase_6.9.1_ActionHandler callAction() : Not a call action.";
            case 8:
                return "PushBase_6.9.1_ActionHandler callAction() : Not a valid phone number";
            case 9:
                return "PushBase_6.9.1_ActionHandler copyAction() : Not a copy action";
            case 10:
                return "PushBase_6.9.1_ActionHandler customAction() : Not a custom action";
            case 11:
                return "PushBase_6.9.1_ActionHandler dismissAction() : Not a dismiss action";
            case 12:
                return "PushBase_6.9.1_ActionHandler navigationAction() : Not a navigation action";
            case 13:
                return "PushBase_6.9.1_ActionHandler onActionPerformed() : Did not find a suitable action";
            case 14:
                return "PushBase_6.9.1_ActionHandler onActionPerformed() : ";
            case 15:
                return "PushBase_6.9.1_ActionHandler remindLaterAction() : Not a remind later action";
            case 16:
                return "PushBase_6.9.1_ActionHandler shareAction() : Not a share action.";
            case 17:
                return "PushBase_6.9.1_ActionHandler snoozeAction() : Not a snooze action.";
            case 18:
                return "PushBase_6.9.1_ActionHandler trackAction() : Not a track action.";
            case 19:
                return "PushBase_6.9.1_ActionHandler trackAction() : Not a valid track type.";
            case 20:
                // Types 20 to 28 and the default cover redirection. Types 20 and 22 differ only by
                // a trailing period, and type 24 and the default end at the colon with no detail.
                return "PushBase_6.9.1_RedirectionHandler handleNonDefaultClickAction() : Not a valid" +
                        " action";
            case 21:
                return "PushBase_6.9.1_RedirectionHandler handleNonDefaultClickAction() : Web View " +
                        "Disabled";
            case 22:
                return "PushBase_6.9.1_RedirectionHandler handleNonDefaultClickAction() : Not a valid" +
                        " action.";
            case 23:
                return "PushBase_6.9.1_RedirectionHandler handleNonDefaultClickAction() : synthesizing " +
                        "back-stack";
            case 24:
                return "PushBase_6.9.1_RedirectionHandler handleNonDefaultClickAction() : ";
            case 25:
                return "PushBase_6.9.1_RedirectionHandler onHandleRedirection() : Will redirect user";
            case 26:
                return "PushBase_6.9.1_RedirectionHandler onHandleRedirection() : Processing default " +
                        "notification click";
            case 27:
                return "PushBase_6.9.1_RedirectionHandler onHandleRedirection() : Will inflate " +
                        "deeplink";
            case 28:
                return "PushBase_6.9.1_RedirectionHandler onHandleRedirection() : building back-stack";
            // Any type above 28 or below 0 lands here.
            default:
                return "PushBase_6.9.1_RedirectionHandler onHandleRedirection() : ";
        }
    }

    /**
     * Builds an arity-0 instance that holds only type. The owner argument is not kept.
     */
    public LogMessageLambda(int type, Object owner) {
        super(0);
        this.type = type;
    }
}
