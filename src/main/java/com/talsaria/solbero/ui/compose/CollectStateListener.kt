/*
 * Registers as a lifecycle observer, and its onStateChanged throws NullPointerException for every
 * lifecycle event it receives.
 */
package com.talsaria.solbero.ui.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CollectStateListener: LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        throw NullPointerException()
    }
}
