package com.albenor.auth

/**
 * The backend answered 401: the stored session is no longer valid.
 */
object UnauthorizedAuthenticatorException : Exception()
