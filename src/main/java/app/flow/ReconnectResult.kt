package app.flow

import com.albenor.auth.remote.AuthStatus
import io.solvevia.android.data.entity.MailboxStats
import io.solvevia.android.data.entity.User

/** What ReconnectUseCase.reconnect gives back: no call was needed, or the session the check returned. */
sealed interface ReconnectOutcome

object ReconnectNotNeeded : ReconnectOutcome

data class ReconnectResult(
    val token: String,
    val user: User,
    val status: AuthStatus,
    val stats: MailboxStats?,
) : ReconnectOutcome
