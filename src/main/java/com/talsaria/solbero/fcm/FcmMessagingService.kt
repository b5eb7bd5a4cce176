package com.talsaria.solbero.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.AppLogger

/**
 * Receives Firebase Cloud Messaging messages and token updates and logs them.
 */
class FcmMessagingService : FirebaseMessagingService() {

    /**
     * A newly issued token is only logged here; it is not stored or sent anywhere.
     */
    override fun onNewToken(token: String) {
        AppLogger.log("New FCM Token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // The data payload is logged whether or not a notification payload is present.
        AppLogger.log("From: ${remoteMessage.from}")
        AppLogger.log("Message data payload: " + remoteMessage.data)

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            AppLogger.log("Message Notification Body: " + it.body)
        }
    }
}
