package com.albenor.auth

/**
 * The sign-in reached a provider the backend does not take new mailboxes from yet.
 */
object NewProviderUnavailableException : Exception()
