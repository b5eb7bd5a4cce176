/*
 * Resolves a fixed set of string resource ids to built-in English text without a Context. It
 * compares the id against each R.string constant in turn and returns the text of the first match.
 * It offers the same StringLoader call as the Context-based loader but never reads resources, so
 * it needs nothing to be set up first. Ids outside the set do not throw; they fall through to a
 * fixed notice text, so every call returns some string.
 */
package app.analytics;

import com.talsaria.solbero.R;

public final class DefaultStringLoader implements StringLoader {
    @Override
    public final String getString(int resId) {
        // Each branch assigns str exactly once, and the final else guarantees a value, so the
        // method never returns null.
        String str;
        // The conditional expression yields the same boolean as the comparison itself. Resource
        // ids in one R class are distinct, so the order of the checks only changes how many
        // comparisons run: 31 checks come before the fallback.
        if (resId == R.string.string_Height ? true : false) {
            // Example: R.string.string_Height matches the first check and returns Height after one
            // comparison; R.string.string_Weight needs two.
            str = "Height";
        } else {
            if (resId == R.string.string_Weight ? true : false) {
                str = "Weight";
            } else {
                // The lower-case ids string_waist, string_neck and string_hips still return
                // capitalised text, like Height and Weight above.
                if (resId == R.string.string_waist ? true : false) {
                    str = "Waist";
                } else {
                    if (resId == R.string.string_neck ? true : false) {
                        str = "Neck";
                    } else {
                        if (resId == R.string.string_hips ? true : false) {
                            str = "Hips";
                        } else {
                            // The range-style labels from here on come back in title case with
                            // spaces; for example, R.string.past_week gives Past Week, not an
                            // identifier-style token like the body-fat one below.
                            if (resId == R.string.all ? true : false) {
                                str = "All";
                            } else {
                                if (resId == R.string.past_week ? true : false) {
                                    str = "Past Week";
                                } else {
                                    if (resId == R.string.past_month ? true : false) {
                                        str = "Past Month";
                                    } else {
                                        if (resId == R.string.past_year ? true : false) {
                                            str = "Past Year";
                                        } else {
                                            if (resId == R.string.custom ? true : false) {
                                                str = "Custom";
                                            } else {
                                                // Unlike the display text elsewhere, this id returns
                                                // the upper-case token BODY_FAT_PERCENTAGE. It is a
                                                // different id from R.string.bodyfat, which returns
                                                // Body Fat, so swapping the two would change what
                                                // callers receive.
                                                if (resId == R.string.string_bodyfatpercentage ? true : false) {
                                                    str = "BODY_FAT_PERCENTAGE";
                                                } else {
                                                    if (resId == R.string.string_Length ? true : false) {
                                                        str = "Length";
                                                    } else {
                                                        // Unit ids return lower-case abbreviations with no
                                                        // trailing period.
                                                        if (resId == R.string.string_in ? true : false) {
                                                            str = "in";
                                                        } else {
                                                            if (resId == R.string.string_cm ? true : false) {
                                                                str = "cm";
                                                            } else {
                                                                if (resId == R.string.string_mm ? true : false) {
                                                                    str = "mm";
                                                                } else {
                                                                    // Each body category has its own check, so adding a
                                                                    // category means adding another branch before the
                                                                    // fallback.
                                                                    if (resId == R.string.athletic ? true : false) {
                                                                        str = "Athletic";
                                                                    } else {
                                                                        if (resId == R.string.fit ? true : false) {
                                                                            str = "Fit";
                                                                        } else {
                                                                            if (resId == R.string.normal ? true : false) {
                                                                                str = "Normal";
                                                                            } else {
                                                                                if (resId == R.string.obese ? true : false) {
                                                                                    str = "Obese";
                                                                                } else {
                                                                                    // R.string.bodyfat is checked after the category ids
                                                                                    // and returns the spaced display text, not the token
                                                                                    // above.
                                                                                    if (resId == R.string.bodyfat ? true : false) {
                                                                                        str = "Body Fat";
                                                                                    } else {
                                                                                        // This text comes back only for R.string.no_data and
                                                                                        // is never used as the fallback for unknown ids.
                                                                                        if (resId == R.string.no_data ? true : false) {
                                                                                            str = "No Data";
                                                                                        } else {
                                                                                            // AM and PM come back upper case with no periods.
                                                                                            if (resId == R.string.am ? true : false) {
                                                                                                str = "AM";
                                                                                            } else {
                                                                                                if (resId == R.string.pm ? true : false) {
                                                                                                    str = "PM";
                                                                                                } else {
                                                                                                    // Weekdays run from Sunday. For Thursday to Saturday
                                                                                                    // the ids are the shortened names thur, fri and sat,
                                                                                                    // but the returned text is the full day name.
                                                                                                    if (resId == R.string.sunday ? true : false) {
                                                                                                        str = "Sunday";
                                                                                                    } else {
                                                                                                        if (resId == R.string.monday ? true : false) {
                                                                                                            str = "Monday";
                                                                                                        } else {
                                                                                                            if (resId == R.string.tuesday ? true : false) {
                                                                                                                str = "Tuesday";
                                                                                                            } else {
                                                                                                                if (resId == R.string.wednesday ? true : false) {
                                                                                                                    str = "Wednesday";
                                                                                                                } else {
                                                                                                                    if (resId == R.string.thur ? true : false) {
                                                                                                                        str = "Thursday";
                                                                                                                    } else {
                                                                                                                        if (resId == R.string.fri ? true : false) {
                                                                                                                            str = "Friday";
                                                                                                                        } else {
                                                                                                                            if (resId == R.string.sat ? true : false) {
                                                                                                                                str = "Saturday";
                                                                                                                            } else {
                                                                                                                                // The only sentence-length text, returned whole; it
                                                                                                                                // is the last mapped id, reached only after 30
                                                                                                                                // failed comparisons.
                                                                                                                                if (resId == R.string.empty_reminder_prompt ? true : false) {
                                                                                                                                    str = "Set reminders to help form the habit of taking regular measurements";
                                                                                                                                } else {
                                                                                                                                    // Fallback for every other id: where
                                                                                                                                    // ContextStringLoader's Context lookup would throw,
                                                                                                                                    // this returns a fixed notice, so an unmapped id
                                                                                                                                    // shows up as visible text rather than a crash.
                                                                                                                                    str = "You didn't set a mapping for the id in IResourceLoader";
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A new id needs its own branch before the final else; without one it returns the fallback
        // notice.
        return str;
    }
}
