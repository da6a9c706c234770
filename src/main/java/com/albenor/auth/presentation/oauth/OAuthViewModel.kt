package com.albenor.auth.presentation.oauth

import androidx.lifecycle.ViewModel
import events.AuthEvent
import kotlinx.coroutines.flow.MutableStateFlow
import login.Loading

/**
 * The OAuth screen's state: the sign-in posts its steps to [events], which the screen collects
 * (EnrollmentEventTask kind 18). A state flow, so a screen made anew gets the last step again.
 */
class OAuthViewModel : ViewModel() {
    @JvmField
    val events = MutableStateFlow<AuthEvent>(Loading)
}
