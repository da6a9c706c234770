/*
 * Aliases create no new types: an is check against an alias matches the aliased event, and
 * MxStatusEvent matches every AuthUiEvent.
 */
package app.landing

// The names the email and health checks give these events.
typealias MxStatusEvent = AuthUiEvent
typealias ProviderNotFoundEvent = EmailNotFoundEvent
typealias OnboardingRequiredEvent = ShowIntroEvent
typealias MagicLinkSentEvent = ShowMagicLink
typealias ProviderSelectedEvent = KnownProviderConnectedEvent
typealias CookieConsentMissingEvent = SettingsEvent
