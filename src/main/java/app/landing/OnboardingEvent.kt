package app.landing

/** One-shot events of the onboarding screens without an email field (variants A, B and D). */
abstract class OnboardingEvent

/** The info button was tapped: the screen shows OnboardingInfoDialog. */
object ShowInfoDialogEvent : OnboardingEvent()
