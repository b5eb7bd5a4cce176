/*
 * Builds seven fields with androidx.activity.m_2.O from integer keys and lambda instances, plus
 * three more calls inside init blocks. Kotlin runs init blocks and field initializers in source
 * order when the object is first accessed, so each call here runs once.
 */
package app.signin

object LoginComposables {
    init {
        androidx.activity.m_2.O(12074454, LoginScreenLambda(), false)
        androidx.activity.m_2.O(1773644032, LoginHeaderLambda(), false)
    }

    val ResetPasswordTextComposable = androidx.activity.m_2.O(-94500810, ResetPasswordTextLambda(), false)

    val ResetPasswordTextButtonComposable = androidx.activity.m_2.O(347259159, ResetPasswordTextButtonLambda(), false)

    val ResetPasswordButtonComposable = androidx.activity.m_2.O(1313654243, ResetPasswordButtonLambda(), false)

    val CancelButtonComposable = androidx.activity.m_2.O(-455817371, CancelButtonLambda(), false)

    val EmailLabelComposable = androidx.activity.m_2.O(2047674253, EmailLabelLambda(), false)

    val EmailTextComposable = androidx.activity.m_2.O(-1915298526, EmailTextLambda(), false)

    val AnonymousLoginComposable = androidx.activity.m_2.O(-1212933179, AnonymousLoginButtonLambda(), false)

    /**
     * This block runs after all seven fields are set, so the LoginFormLambda call comes last.
     */
    init {
        androidx.activity.m_2.O(-687300961, LoginFormLambda(), false)
    }
}
