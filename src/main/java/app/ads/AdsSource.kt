/*
 * Lists three ad sources: AFFILIATE, NETWORK and NONE as values.
 */
package app.ads

enum class AdsSource {
    AFFILIATE,
    NETWORK,
    NONE
}
