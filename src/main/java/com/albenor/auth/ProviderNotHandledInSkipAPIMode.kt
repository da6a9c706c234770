package com.albenor.auth

/**
 * The provider has no flow in the skip-API mode.
 */
object ProviderNotHandledInSkipAPIMode : Exception()
