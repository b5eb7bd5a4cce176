/*
 * Builds three values with androidx.activity.m_2.O from fixed integer keys and lambda instances,
 * which AuthSwitchLambda and AuthTopBarLambda then read.
 */
package app.signin

object AuthScreenComposables {
    val AuthContentComposable = androidx.activity.m_2.O(-119902700, AuthContentLambda(), false)

    val AuthTopBarComposable = androidx.activity.m_2.O(-440072874, AuthTopBarLambda(), false)

    val AuthSwitchComposable = androidx.activity.m_2.O(999329736, AuthSwitchLambda(), false)
}
