package com.talsaria.solbero.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

/**
 * Receives Firebase Cloud Messaging messages and token updates and logs them.
 */
class FcmMessagingService : FirebaseMessagingService() {

    /**
     * A newly issued token is only logged here; it is not stored or sent anywhere.
     */
    override fun onNewToken(token: String) {
        Timber.d("New FCM Token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // The data payload is logged whether or not a notification payload is present.
        Timber.d("From: ${remoteMessage.from}")
        Timber.d("Message data payload: " + remoteMessage.data)

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Timber.d("Message Notification Body: " + it.body)
        }
    }
}
