/*
 * Renders an affiliate ad either as a full screen or as a standalone card. AffiliateAdScreen wraps
 * the card in the app theme and a scaffold whose top bar shows the ad title and a back button. The
 * card itself does the work. Taps on the title or image open the ad's hop link in a Custom Tab.
 * The action row offers blocking the affiliate, an info dialog and an upsell screen. Each tap logs
 * a Firebase Analytics event carrying the ad and affiliate ids as strings. The dialog's visibility
 * lives in one remembered flag that the info button sets and two dismiss paths clear.
 */
package app.affiliate.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import coil.compose.AsyncImage

import com.talsaria.solbero.R
import com.talsaria.solbero.ui.affiliates.AffiliateAd
import com.talsaria.solbero.ui.upsell.UpSellActivity
import com.google.firebase.analytics.FirebaseAnalytics

import theme.AppThemeDefaults.AppTheme

/**
 * Full screen showing a single affiliate ad with a back navigation bar.
 */
@Composable
fun AffiliateAdScreen(ad: AffiliateAd, onBackPressed: () -> Unit, onAdBlocked: (Int) -> Unit) {
    AppTheme {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = ad.title) },
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            content = { padding ->
                AffiliateAdCard(ad = ad, modifier = Modifier.padding(padding), onAdBlocked = onAdBlocked)
            }
        )
    }
}

/**
 * Shows the ad's title and image (both open the ad link), the action row and,
 * when requested, an info dialog. Every interaction is logged to analytics.
 */
@Composable
fun AffiliateAdCard(ad: AffiliateAd, modifier: Modifier = Modifier, onAdBlocked: (Int) -> Unit) {
    // Captured by every click handler below, which use it to launch intents, resolve the toolbar
    // colour and log events.
    val context = LocalContext.current
    // Looked up on each composition, and the click lambdas log through this instance.
    val analytics = FirebaseAnalytics.getInstance(context)
    // Remembered so the flag survives recomposition. It starts false, so the dialog stays hidden
    // until the info button is tapped, and it resets if the card leaves composition.
    val showInfo = remember { mutableStateOf(false) }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // A blank or whitespace-only title hides only the heading. The image and action row still
        // render, so the image is then the only way to open the link.
        if (!ad.title.isBlank()) {
            Text(
                text = ad.title,
                modifier = Modifier.clickable {
                    // The steps match the image tap: a Custom Tab with the app's toolbar colour, a
                    // share action and the page title, pointed at the parsed hop link.
                    val link = ad.hopLink
                    val builder = CustomTabsIntent.Builder()
                    builder.setToolbarColor(ContextCompat.getColor(context, R.color.chrome_tab_toolbar))
                    builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
                    builder.setShowTitle(true)
                    builder.build().launchUrl(context, Uri.parse(link))
                    // Logged only after launchUrl returns, so if launching throws, no click event
                    // is recorded.
                    analytics.logEvent("affiliate_ad_click", Bundle().apply {
                        putString("ad_id", ad.adId.toString())
                        putString("affiliate_id", ad.affiliateId.toString())
                    })
                }.padding(8.dp),
                style = MaterialTheme.typography.h6
            )
        }
        // The image loads asynchronously from imageUrl and uses the title as its accessibility
        // description. A tap repeats the title's open-and-log steps.
        AsyncImage(
            model = ad.imageUrl,
            contentDescription = ad.title,
            modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable {
                val link = ad.hopLink
                val builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.chrome_tab_toolbar))
                builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
                builder.setShowTitle(true)
                builder.build().launchUrl(context, Uri.parse(link))
                analytics.logEvent("affiliate_ad_click", Bundle().apply {
                    putString("ad_id", ad.adId.toString())
                    putString("affiliate_id", ad.affiliateId.toString())
                })
            }
        )
        Row {
            // Logs first, then passes the affiliate id, not the ad id, to onAdBlocked. Removing
            // the ad from view is left to the caller.
            TextButton(onClick = {
                analytics.logEvent("affiliate_dont_show", Bundle().apply {
                    putString("ad_id", ad.adId.toString())
                    putString("affiliate_id", ad.affiliateId.toString())
                })
                onAdBlocked(ad.affiliateId)
            }) {
                Text(text = stringResource(R.string.affiliate_dont_show))
            }
            // Sets the flag that makes the dialog below appear, then logs the event.
            IconButton(
                onClick = {
                    showInfo.value = true
                    analytics.logEvent("affiliate_show_info", Bundle().apply {
                        putString("ad_id", ad.adId.toString())
                        putString("affiliate_id", ad.affiliateId.toString())
                    })
                },
                modifier = Modifier.padding(horizontal = 8.dp)
            ) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
            // Starts the upsell activity with no options bundle before logging, so a failed launch
            // skips the event.
            TextButton(onClick = {
                val intent = Intent(context, UpSellActivity::class.java)
                context.startActivity(intent, null)
                analytics.logEvent("affiliate_upsell", Bundle().apply {
                    putString("ad_id", ad.adId.toString())
                    putString("affiliate_id", ad.affiliateId.toString())
                })
            }) {
                Text(text = stringResource(R.string.affiliate_upsell))
            }
        }
    }
    // The dialog is composed only while the flag is true. Pressing back or tapping outside clears
    // the flag through onDismissRequest.
    if (showInfo.value) {
        AlertDialog(
            onDismissRequest = { showInfo.value = false },
            buttons = {
                Row(modifier = Modifier.padding(8.dp), horizontalArrangement = Arrangement.Center) {
                    // The OK button clears the same flag through AffiliateAdDismissAction, with
                    // the same result as onDismissRequest.
                    TextButton(onClick = AffiliateAdDismissAction(showInfo), modifier = Modifier.fillMaxWidth()) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            },
            title = { Text(text = stringResource(R.string.affiliate_info_title)) },
            text = { Text(text = stringResource(R.string.affiliate_info_text)) }
        )
    }
}
