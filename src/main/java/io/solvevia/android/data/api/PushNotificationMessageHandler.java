/*
 * Turns a push payload's string map into a Message to show, or into null when the payload is not
 * recognized. from checks the map and hands it to parseMessage, which picks the kind by key. One
 * of two builders then fills the title and text from string resources and adds a PendingIntent
 * that opens the splash screen. The analytics manager is resolved lazily and only on the
 * new-sender path, so fetch-end payloads never touch it. Apart from that lazy value, nothing
 * changes after construction.
 */
package io.solvevia.android.data.api;

import app.util.CommonUtils;

import app.helpers.AppUtils;

import android.app.PendingIntent;
import android.content.Context;

import io.solvevia.android.R;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;

import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.enums.EnumEntries;

import analytics.EventName;
import events.EventType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import support.RuntimeChecks;

import app.resource.AnalyticsUtils;

import tracking.Analytics;

public final class PushNotificationMessageHandler {
    public static final String NOTIFICATION_INTENT_KEY = "notification";
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final Context context;
    /**
     * Filled on the first getValue through the analyticsManager$2 function; getAnalyticsManager is
     * its only reader.
     */
    private final Lazy analyticsManagerDelegate;

    public PushNotificationMessageHandler(Context context) {
        RuntimeChecks.checkParameterNotNull("context", context);
        this.context = context;
        this.analyticsManagerDelegate = AnalyticsUtils.createLazy(PushNotificationMessageHandler$analyticsManager$2.INSTANCE);
    }

    private final Message buildFetchEndMessage() {
        MessageType messageType = MessageType.FETCH_END;
        String title = getString(R.string.notifications_fetch_done_title);
        String content = getString(R.string.notifications_fetch_done_description);
        Context context = this.context;
        int i = SplashScreenActivity.companionFlag;
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, and this intent carries no extra.
        PendingIntent activity = PendingIntent.getActivity(context, 0, CommonUtils.createSplashIntent(context), 67108864);
        RuntimeChecks.checkValueNotNull("getActivity(...)", activity);
        // Mask 32 sets the bit for the sixth parameter, so the mask-taking constructor uses 0 as
        // priority; channelId receives a string resource id.
        return new Message(messageType, title, content, activity, R.string.push_notification_channel_important, 0, 32, null);
    }

    /**
     * sender is the payload's content value and fills the subtitle's "number" placeholder. The
     * intent carries the type's id under "notification", the same text as NOTIFICATION_INTENT_KEY.
     */
    private final Message buildNewSenderMessage(String sender) {
        MessageType messageType = MessageType.NEW_SENDER;
        String title = getString(R.string.push_notification_new_email_to_sort_title);
        String subtitle = getString(R.string.push_notification_new_email_to_sort_subtitle);
        String replacePlaceholders = AppUtils.replacePlaceholders(subtitle, new Pair("number", sender));
        Context context = this.context;
        int i = SplashScreenActivity.companionFlag;
        PendingIntent activity = PendingIntent.getActivity(context, 0, CommonUtils.createSplashIntent(context).putExtra("notification", messageType.getId()), 67108864);
        RuntimeChecks.checkNotNull(activity);
        return new Message(messageType, title, replacePlaceholders, activity, R.string.push_notification_channel_important, 0, 32, null);
    }

    private final Analytics getAnalyticsManager() {
        return (Analytics) this.analyticsManagerDelegate.getValue();
    }

    private final String getString(int resId) {
        String string = this.context.getString(resId);
        RuntimeChecks.checkValueNotNull("getString(...)", string);
        return string;
    }

    /**
     * The order of checks decides the kind. A "message" value equal to FETCH_END, ignoring case,
     * wins first, so {message=fetch_end, type=new_sender} gives the fetch-end Message and logs no
     * analytics event. Otherwise "type" must be NEW_SENDER and "content" must be present; any
     * missing key or other value gives null.
     */
    private final Message parseMessage(Map<String, String> map) {
        Message buildFetchEndMessage;
        String upperValue;
        try {
            String messageValue = map.get("message");
            if (messageValue != null) {
                // Locale.ROOT keeps the upper-casing independent of the device language, so the
                // comparison with the enum names behaves the same in every locale.
                upperValue = messageValue.toUpperCase(Locale.ROOT);
                RuntimeChecks.checkValueNotNull("toUpperCase(...)", upperValue);
            } else {
                upperValue = null;
            }
            if (upperValue != null && upperValue.equals(MessageType.FETCH_END.name())) {
                buildFetchEndMessage = buildFetchEndMessage();
            } else {
                buildFetchEndMessage = null;
            }
            if (buildFetchEndMessage != null) {
                return buildFetchEndMessage;
            }
            String typeValue = map.get("type");
            if (typeValue != null) {
                upperValue = typeValue.toUpperCase(Locale.ROOT);
                RuntimeChecks.checkValueNotNull("toUpperCase(...)", upperValue);
            } else {
                upperValue = null;
            }
            if (upperValue == null || !upperValue.equals(MessageType.NEW_SENDER.name())) {
                return null;
            }
            String content = map.get("content");
            if (content == null) {
                return null;
            }
            // Logged only once the payload is known to yield a new-sender Message; the first such
            // call also resolves the lazy analytics manager.
            Analytics.trackEvent(getAnalyticsManager(), EventType.INFO, EventName.RECEIVED_NEW_SENDER, null, null, 28);
            return buildNewSenderMessage(content);
        }
        catch (Exception ignored) {
            return null;
        }
    }

    /**
     * A null map fails the parameter check here, outside parseMessage's try, so it throws rather
     * than returning null.
     */
    public final Message from(Map<String, String> map) {
        RuntimeChecks.checkParameterNotNull("data", map);
        return parseMessage(map);
    }

    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    
    /**
     * Immutable notification description. channelId holds a string resource id (the builders pass
     * R.string.push_notification_channel_important), not a resolved channel name.
     */
    public static class Message {
        public static final int $stable = 8;
        private final MessageType type;
        private final String title;
        private final String content;
        private final PendingIntent intent;
        private final int channelId;
        private final int priority;

        public Message(MessageType type, String title, String content, PendingIntent intent, int channelId, int priority) {
            RuntimeChecks.checkParameterNotNull("type", type);
            RuntimeChecks.checkParameterNotNull("title", title);
            RuntimeChecks.checkParameterNotNull("content", content);
            RuntimeChecks.checkParameterNotNull("intent", intent);
            this.type = type;
            this.title = title;
            this.content = content;
            this.intent = intent;
            this.channelId = channelId;
            this.priority = priority;
        }

        public int getChannelId() {
            return this.channelId;
        }

        public String getContent() {
            return this.content;
        }

        public PendingIntent getIntent() {
            return this.intent;
        }

        public final int getPriority() {
            return this.priority;
        }

        public String getTitle() {
            return this.title;
        }

        public MessageType getType() {
            return this.type;
        }

        /**
         * Bit 32 of mask marks priority as not given and substitutes 0; marker is ignored.
         */
        public Message(MessageType type, String title, String content, PendingIntent intent, int channelId, int priority, int mask, DefaultConstructorMarker marker) {
            this(type, title, content, intent, channelId, (mask & 32) != 0 ? 0 : priority);
        }
    }

    
    /**
     * Each id is an R.integer resource id, and it goes into the intent extra as that id, not as
     * the integer the resource resolves to.
     */
    public enum MessageType {
        FETCH_END(R.integer.push_notification_id_fetch_end),
        NEW_SENDER(R.integer.push_notification_id_new_sender);

        private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
        private final int id;

        private MessageType(int id) {
            this.id = id;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final int getId() {
            return this.id;
        }
    }
}
