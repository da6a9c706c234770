package com.albenor.auth

/**
 * The backend found no mail server for the email's domain.
 */
object MxNotFoundException : Exception()
