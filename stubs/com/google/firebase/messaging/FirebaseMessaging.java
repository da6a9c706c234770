// Stand-in for Firebase Messaging's FirebaseMessaging (not served here): no token is issued.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static shared.ServiceFactory transportFactory;

    /**
     * Always null; the library blocks until it has a token.
     */
    public String blockingGetToken() {
        return null;
    }
}
