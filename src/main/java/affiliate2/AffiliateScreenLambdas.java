/*
 * Holds seven shared composable lambdas. Each one wraps one of the singleton AffiliateInfoContent
 * or TextButtonContent instances together with a distinct integer constant and a false flag. They
 * are created once when the class initializes; reading those singletons first triggers the
 * initialization of their own classes.
 */
package affiliate2;

import app.lorritra.ui.ComposableLambda;

import composables.ComposableLambdas;

public abstract class AffiliateScreenLambdas {
    public static final ComposableLambda fallbackContent;
    public static final ComposableLambda dismissForeverLambda;
    public static final ComposableLambda infoTitleLambda;
    public static final ComposableLambda removeAdsLambda;
    public static final ComposableLambda okLambda;
    public static final ComposableLambda affiliateInfoTitleLambda;
    public static final ComposableLambda affiliateInfoTextLambda;

    static {
        fallbackContent = ComposableLambdas.composableLambda(AffiliateInfoContent.defaultContent, false, -1637956462);
        dismissForeverLambda = ComposableLambdas.composableLambda(TextButtonContent.dismissForeverButton, false, -11704414);
        infoTitleLambda = ComposableLambdas.composableLambda(AffiliateInfoContent.infoTitleContent, false, -1476957183);
        removeAdsLambda = ComposableLambdas.composableLambda(TextButtonContent.removeAdsButton, false, 1870084505);
        okLambda = ComposableLambdas.composableLambda(TextButtonContent.okButton, false, 334746013);
        affiliateInfoTitleLambda = ComposableLambdas.composableLambda(AffiliateInfoContent.affiliateInfoTitleContent, false, -441240420);
        affiliateInfoTextLambda = ComposableLambdas.composableLambda(AffiliateInfoContent.affiliateInfoTextContent, false, 505926523);
    }
}
