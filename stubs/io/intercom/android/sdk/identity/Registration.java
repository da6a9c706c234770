// Stand-in for the Intercom SDK's registration (not served): a plain record.
package io.intercom.android.sdk.identity;

import io.intercom.android.sdk.UserAttributes;

public class Registration {
    public String userId;
    public UserAttributes userAttributes;

    public static Registration create() { return new Registration(); }
    public Registration withUserId(String v) { userId = v; return this; }
    public Registration withUserAttributes(UserAttributes v) { userAttributes = v; return this; }
}
