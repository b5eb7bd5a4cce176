package app.survey

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The survey's dialog state, an enum the compiler turned into the ints 1 to 6 (0 stands for null):
 * 1 none (the questions), 2 discard?, 3 gift-card offer, 4 thank you, 5 open the survey page,
 * 6 we will contact you.
 */
object SurveySupport {
    private val names = listOf("None", "Discard", "GiftOffer", "ThankYou", "OpenSurveyPage", "WeWillContactYou")

    @JvmStatic
    fun checkDialogState(state: Int, name: String) {
        if (state == 0) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun ordinal(state: Int): Int = state - 1

    @JvmStatic
    fun dialogStateName(state: Int): String = names.getOrElse(ordinal(state)) { "null" }

    /** TextFieldValue's constructors take inline-class arguments that Java cannot pass. */
    @JvmStatic
    fun textFieldValue(text: String): TextFieldValue = TextFieldValue(text)
}
