package app.onboarding

/** Where the user stands between onboarding and the post-onboarding survey (EventTracker keeps it). */
enum class UnitSystem { Unknown, Onboarding, Onboarded, ReadyToSeeSurvey, HasSeenSurvey }
