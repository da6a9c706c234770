package preferences;

/**
 * The settings store that StateHolder's kind 13 holds beside the user repository, the API and the
 * preferences; nothing reads it from the holder yet.
 */
public final class SettingsManager {
}
