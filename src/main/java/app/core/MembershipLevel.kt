/*
 * Membership tiers; declaration order sets each constant's ordinal.
 */
package app.core

enum class MembershipLevel {
    NONE,
    SILVER,
    GOLD
}
