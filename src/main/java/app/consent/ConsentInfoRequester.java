/*
 * Acts as one step of a consent flow: when asked for consent information, it takes the owner's
 * activity, reaches the consent SDK through its internal entry point, and registers a form
 * callback bound to the owner plus an error callback, both built with selector 2.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzd;

import consentcallbacks.ConsentFormCallback;

import consenterrors.ConsentErrorCallback;

import consentflow.ConsentFlow;

import li.Intrinsics;

public final class ConsentInfoRequester implements ConsentFlow.Step {

    /**
     * The host whose activity is used for the request; it is fixed when the step is created.
     */
    public final ConsentHost owner;

    public ConsentInfoRequester(ConsentHost owner) {
        this.owner = owner;
    }

    @Override // consentflow.ConsentFlow.Step
    public final void requestConsentInfo() {
        ConsentHost this$0 = this.owner;
        Intrinsics.g(this$0, "this$0");
        zzd.zza(this$0.activity).zzc().zza(new ConsentFormCallback(this$0, 2), new ConsentErrorCallback(2));
    }
}
