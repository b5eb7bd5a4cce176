/*
 * Returns a callback navigating navController to the enter_data route.
 */
package onboarding

import androidx.navigation.NavHostController

fun enterDataDeepLinkAction(navController: NavHostController): () -> Unit {
    return {
        navController.navigate("enter_data")
    }

}
