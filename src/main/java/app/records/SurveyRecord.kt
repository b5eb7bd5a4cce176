package app.records

/** One post-onboarding survey answer, as stored in Firestore onboarding_survey/<yyyy-MM-dd>-<uid>. */
data class SurveyRecord(val option: String, val text: String, val email: String)
