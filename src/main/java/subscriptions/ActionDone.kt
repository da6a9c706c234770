package subscriptions

import app.subscriptions2.UiEvent

/** Posted once an action on a batch of senders (keep, sort later, reconnect prompt) has ended, whether it succeeded or failed. */
object ActionDone : UiEvent()
