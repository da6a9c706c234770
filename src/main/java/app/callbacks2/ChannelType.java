package app.callbacks2;

import io.solvevia.android.R;

/**
 * The push notification channels (the bottom sheet's "KEY_CHANNEL_TYPE" is a constant's name):
 * the channel id, name and description as string resources.
 */
public enum ChannelType {
    IMPORTANT(R.string.push_notification_channel_important, R.string.push_channel_important_name, R.string.push_channel_important_description),
    NEWS(R.string.push_notification_channel_news, R.string.push_channel_news_name, R.string.push_channel_news_description);

    public final int idRes;
    public final int nameRes;
    public final Integer descriptionRes;

    ChannelType(int idRes, int nameRes, Integer descriptionRes) {
        this.idRes = idRes;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }
}
