/*
 * Holds two values built by androidx.activity.m_2.O around SignUpEmailLabelLambda and
 * CreateAccountButtonLambda.
 */
package app.signin

object SignUpComposables {
    val SignUpEmailLabelComposable = androidx.activity.m_2.O(-1211278020, SignUpEmailLabelLambda(), false)

    val CreateAccountButtonComposable = androidx.activity.m_2.O(-19894106, CreateAccountButtonLambda(), false)
}
