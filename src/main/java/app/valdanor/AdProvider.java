/*
 * Names which ad provider applies, with NONE among its three constants.
 */
package app.valdanor;

public enum AdProvider {

    AFFILIATE,

    NETWORK,

    NONE,
}
