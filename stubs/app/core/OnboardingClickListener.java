// Stand-in for the analytics SDK's event storage owner (Amplitude, not served here): its storage.
package app.core;

import app.storage.FileStore;

public class OnboardingClickListener {
    public FileStore storage;
}
