package app.flow

/** What requesting a magic link ended in: the mail went out, or the server has not sent it yet. */
sealed class MagicLinkRequestResult

object MagicLinkSent : MagicLinkRequestResult()

object MagicLinkPending : MagicLinkRequestResult()
