/*
 * Checks that the manifest routes the messaging-event intent to FcmMessagingService, then calls
 * the service's token and message callbacks and looks for each expected line in the log. A Timber
 * tree planted only for this test records every log message into a synchronized list, and the
 * assertions search that list. The @After methods remove the tree and reset the app.
 */
package com.talsaria.solbero.fcm

import com.talsaria.solbero.AppReset

import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class FcmMessagingServiceTest {
    @After fun stopTheApp() = AppReset.afterTest()

    // The app's background work logs through Timber too, from other threads.
    private val logged = java.util.Collections.synchronizedList(ArrayList<String>())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged.add(message) }
    }

    /**
     * Removes the recording tree so that log messages from later tests do not land in this list.
     */
    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun theManifestServiceHandlesANewTokenAndAMessage() {
        val app = RuntimeEnvironment.getApplication()
        val found = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        // single() also fails the test when no service, or more than one, answers the intent
        // within the app's package.
        assertEquals(FcmMessagingService::class.java.name, found.single().serviceInfo.name)

        Timber.plant(tree)
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // RemoteMessage keeps "from" and the "gcm." keys out of its data map, which is why the
            // data payload is expected to be only {goal=done}.
            putString("from", "sender-1"); putString("goal", "done"); putString("gcm.notification.body", "Well done")
        }))
        assertTrue(logged.contains("New FCM Token: token-1"))
        assertTrue(logged.contains("From: sender-1"))
        assertTrue(logged.contains("Message data payload: {goal=done}"))
        assertTrue(logged.contains("Message Notification Body: Well done"))
    }
}
