/*
 * Three membership levels; ordinals run NONE 0, SILVER 1, GOLD 2.
 */
package app.analytics;

public enum MembershipTier {
    NONE,
    SILVER,
    GOLD;
}
