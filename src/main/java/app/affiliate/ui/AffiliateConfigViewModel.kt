/*
 * Exposes the ids of affiliates the user has purchased for UI code to read.
 */
package app.affiliate.ui

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import app.affiliate.OffersProvider

import app.util.getPurchasedAffiliateIds

class AffiliateConfigViewModel(affiliateConfigParser: OffersProvider, application: Application) : AndroidViewModel(application) {
    /**
     * Read once at construction, so later purchases are not reflected here.
     */
    val affiliateIds: List<Int> = getPurchasedAffiliateIds(application)
}
