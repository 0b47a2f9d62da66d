// Stand-in for Firebase Cloud Messaging, a push service that cannot be had here: no message arrives.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns no Task here, unlike Firebase's.
     */
    public void subscribeToTopic(String topic) {
    }
}
