/*
 * Immutable snapshot of the survey screen that the dialog code reads and that OpenSurveyLinkAction
 * replaces through copy. Its dialog state is an int checked by SurveySupport.checkDialogState in
 * both the constructor and copy. hasEnteredText is computed once from enteredText and takes no
 * part in equals, hashCode or toString.
 */
package app.survey;

import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

public final class OnboardingSurveyState {
  public final String selectedOption;
  public final List options;
  public final int surveyDialogState;
  public final TextFieldValue enteredText;
  public final boolean dismissed;
  public final String emailAddress;
  public final boolean hasEnteredText;

  public OnboardingSurveyState(String selectedOption, List options, int surveyDialogState, TextFieldValue enteredText, boolean dismissed, String emailAddress) {
    SurveySupport.checkDialogState(surveyDialogState, "surveyDialogState");
    this.selectedOption = selectedOption;
    this.options = options;
    this.surveyDialogState = surveyDialogState;
    this.enteredText = enteredText;
    this.dismissed = dismissed;
    this.emailAddress = emailAddress;
    // isBlank is true for empty or whitespace-only text, so "  " gives false and " a " gives true.
    hasEnteredText = !kotlin.text.StringsKt.isBlank(enteredText.getText());
  }

  // Each set bit in mask keeps the matching field of state instead of the argument.
  public static OnboardingSurveyState copy(OnboardingSurveyState state, String selectedOption, int surveyDialogState, TextFieldValue enteredText, boolean dismissed, String emailAddress, int mask) {
    String newSelectedOption = (mask & 1) != 0 ? state.selectedOption : selectedOption;
    // options has no argument, so without bit 2 in mask newOptions is null and requireNonNull
    // throws NullPointerException; callers must include 2. OpenSurveyLinkAction's mask 47 (0x2F)
    // keeps every field except dismissed, which takes the passed true.
    List newOptions = (mask & 2) != 0 ? state.options : null;
    int newDialogState = (mask & 4) != 0 ? state.surveyDialogState : surveyDialogState;
    TextFieldValue newEnteredText = (mask & 8) != 0 ? state.enteredText : enteredText;
    boolean newDismissed = (mask & 0x10) != 0 ? state.dismissed : dismissed;
    String newEmailAddress = (mask & 0x20) != 0 ? state.emailAddress : emailAddress;
    state.getClass();
    java.util.Objects.requireNonNull(newOptions, "options");
    SurveySupport.checkDialogState(newDialogState, "surveyDialogState");
    return new OnboardingSurveyState(newSelectedOption, newOptions, newDialogState, newEnteredText, newDismissed, newEmailAddress);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OnboardingSurveyState)) {
      return false;
    }
    OnboardingSurveyState other = (OnboardingSurveyState) o;
    String otherSelectedOption = other.selectedOption;
    // Compares the six constructor fields with null-tolerant Objects.equals. hasEnteredText is
    // skipped because it follows from enteredText.
    if (!java.util.Objects.equals(selectedOption, otherSelectedOption)) {
      return false;
    }
    if (!java.util.Objects.equals(options, other.options)) {
      return false;
    }
    if (surveyDialogState != other.surveyDialogState) {
      return false;
    }
    if (!java.util.Objects.equals(enteredText, other.enteredText)) {
      return false;
    }
    if (dismissed != other.dismissed) {
      return false;
    }
    if (!java.util.Objects.equals(emailAddress, other.emailAddress)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field folds in as (hash + running) * 31, and the last is only added. The dialog state
    // contributes SurveySupport.ordinal, dismissed adds 1 or 0, and the four object fields are
    // dereferenced directly, so they must be non-null here.
    int result = selectedOption.hashCode() * 31;
    int withOptions = (options.hashCode() + result) * 31;
    int withDialogState = (SurveySupport.ordinal(surveyDialogState) + withOptions) * 31;
    int withText = (enteredText.hashCode() + withDialogState) * 31;
    int dismissedBit = dismissed ? 1 : 0;
    int withDismissed = (withText + (dismissedBit != 0 ? 1 : dismissedBit)) * 31;
    return emailAddress.hashCode() + withDismissed;
  }

  @Override
  public final String toString() {
    // The dialog state is printed through SurveySupport.dialogStateName rather than as a raw int.
    return new StringBuilder("OnboardingSurveyState(selectedOption=").append(selectedOption).append(", options=")
        .append(options).append(", surveyDialogState=").append(SurveySupport.dialogStateName(surveyDialogState)).append(", enteredText=").append(enteredText)
        .append(", dismissed=").append(dismissed).append(", emailAddress=").append(emailAddress).append(")").toString();
  }
}
