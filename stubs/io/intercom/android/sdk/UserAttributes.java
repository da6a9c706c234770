// Stand-in for the Intercom SDK's user attributes (not served): a plain record.
package io.intercom.android.sdk;

public class UserAttributes {
    public String languageOverride, name, email;

    public static class Builder {
        private final UserAttributes a = new UserAttributes();
        public Builder withLanguageOverride(String v) { a.languageOverride = v; return this; }
        public Builder withName(String v) { a.name = v; return this; }
        public Builder withEmail(String v) { a.email = v; return this; }
        public UserAttributes build() { return a; }
    }
}
