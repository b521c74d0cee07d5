/*
 * Declares the single method that injects dependencies into an OnboardingActivity.
 */
package shopping.express.sales.ali.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
