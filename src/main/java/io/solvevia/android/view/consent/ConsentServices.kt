package io.solvevia.android.view.consent

import app.auth3.AuthPreferences
import io.solvevia.android.base.mvp.BaseActivity
import io.solvevia.android.data.api.SolveviaAPI

/** The app's API client, as the consent screen names it. */
val BaseActivity.apiClient: SolveviaAPI get() = api

/** The stored session (preferences), as the consent screen names it. */
val BaseActivity.sessionStore: AuthPreferences get() = preferencesManager
