package app.sync

import app.subscriptions2.UiEvent

/** Posted once a subscriptions sync has ended, whether it succeeded, failed or was cancelled. */
object SyncFinished : UiEvent()
