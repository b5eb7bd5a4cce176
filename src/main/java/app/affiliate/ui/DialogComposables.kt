/*
 * Holds seven values, each built once when the object is first accessed by passing m_2.O a
 * distinct fixed integer, one lambda object from this package and false.
 */
package app.affiliate.ui

import androidx.activity.m_2

object DialogComposables {
    val defaultSurfaceContent = m_2.O(
        -1637956462,
        DefaultSurfaceLambda, false
    )
    /**
     * This wraps a three-parameter lambda, as do okButtonContent and removeAdsButtonContent; the
     * other four wrapped lambdas take two parameters.
     */
    val dismissForeverButtonContent = m_2.O(
        -11704414,
        DismissForeverButtonLambda, false
    )
    val infoTitleContent = m_2.O(
        -1476957183,
        InfoTitleLambda, false
    )
    val okButtonContent = m_2.O(
        334746013,
        OkButtonLambda, false
    )
    val removeAdsButtonContent = m_2.O(
        1870084505,
        RemoveAdsButtonLambda, false
    )
    val affiliateInfoTitleContent = m_2.O(
        -441240420,
        AffiliateInfoTitleLambda, false
    )
    val affiliateInfoTextContent = m_2.O(
        505926523,
        AffiliateInfoTextLambda, false
    )
}
