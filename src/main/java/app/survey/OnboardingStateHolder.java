/*
 * Keeps a d9.j_2 instance in a public final field after passing it to uc.a0_2.z with its name.
 */
package app.survey;

public final class OnboardingStateHolder {
  public final d9.j_2 userOnboardingStateManager;

  public OnboardingStateHolder(d9.j_2 userOnboardingStateManager) {
    uc.a0_2.z(userOnboardingStateManager, "userOnboardingStateManager");
    this.userOnboardingStateManager = userOnboardingStateManager;
  }
}
