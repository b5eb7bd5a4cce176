/*
 * Declares a pairwise check over two view-model instances, plus a nested check over two UI states
 * and a shared default matcher.
 */
package app.registry;

import types.FlexibleRemindersViewModel;
import types.SummaryUiState;

public interface MatcherRegistry {

    interface Matcher {
        boolean matches(SummaryUiState eb, SummaryUiState ea);
    }

    DefaultMatcher DEFAULT = createDefault();

    static DefaultMatcher createDefault() {
        return Matchers.Defaults.MATCHER;
    }

    boolean matches(FlexibleRemindersViewModel eb1, FlexibleRemindersViewModel eb2);
}
