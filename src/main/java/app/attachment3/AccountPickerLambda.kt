/*
 * Supplies composable content as a two-argument function object, chosen by kind. Kind 0 hands
 * owner.ComposeInfoCard a value from e_2.U(9). Kind 1 gathers the attachments state, the account
 * list and the current and selected accounts, then passes them with a selection callback to
 * owner.ComposeSheetContent. Any other kind wraps a new kind-1 instance in AppTheme, so the outer
 * call renders the sheet through kind 1.
 */
package app.attachment3

import app.attachments.AttachmentsUiState as AccountsUiState
import app.state.StateUpdateLambda
import ui.theme.ThemeKt.renderContent as AppTheme
import io.solvevia.android.data.entity.Account
import kotlin.jvm.internal.Lambda
import q0.e_2
import q0.l_2
import q0.o0
import q0.o_2
import q0.t0_2

class AccountPickerLambda(
    val owner: AttachmentInboxFragment,
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // This form always builds the first kind; the int argument is not stored.
    constructor(owner: AttachmentInboxFragment, @Suppress("UNUSED_PARAMETER") changed: Int) : this(owner, 0, 0)

    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = o_2.w(composer)
        when (kind) {
            0 -> {
                val changed = e_2.U(9)
                owner.ComposeInfoCard(changed, c)
            }
            1 -> {
                // Flags are masked with 0xb. Flags 2 gives 2 and can return early when c.z()
                // holds, while flags 3 gives 3 and always renders.
                if (((flags as Number).toInt() and 0xb) == 2 && c.z()) {
                    c.N()
                    return Unit
                }
                var stateFlow = c.I()
                // Each value from c.I() is compared to l_2.a, and a new one is built and passed to
                // c.c0 only on a match. The same check guards the selection below.
                if (stateFlow == l_2.a) {
                    stateFlow = owner.viewModel.attachmentsState
                    c.c0(stateFlow)
                }
                val uiState = e_2.u(stateFlow as kotlinx.coroutines.flow.StateFlow<*>, c)
                var selection = c.I()
                if (selection == l_2.a) {
                    // Requires KEY_ACCOUNTS in the fragment arguments: with no arguments or no
                    // entry, the non-null cast throws. The same holds for KEY_LIST_ACCOUNTS below.
                    val account = owner.arguments?.getSerializable("KEY_ACCOUNTS") as Account
                    selection = e_2.J(account, o0.y)
                    c.c0(selection)
                }
                val selectedState = selection as t0_2<*>
                val list = owner.arguments?.getSerializable("KEY_LIST_ACCOUNTS") as List<Account>
                val state = uiState.value as AccountsUiState
                val current = owner.lazyState.value as Account
                val selected = selectedState.value as Account
                val changed = c.f(selectedState)
                var onSelect = c.I()
                // The StateUpdateLambda is also rebuilt whenever c.f(selectedState) returns true,
                // not only when nothing was stored.
                if (changed || onSelect == l_2.a) {
                    onSelect = StateUpdateLambda(selectedState, 4)
                    c.c0(onSelect)
                }
                owner.ComposeSheetContent(state, list, current, selected, onSelect as xm.c_2<*, *>, c, 262208)
            }
            else -> {
                if (((flags as Number).toInt() and 0xb) == 2 && c.z()) {
                    c.N()
                    return Unit
                }
                AppTheme(
                    false,
                    y0.b_2.b(
                        -1090854550,
                        c,
                        AccountPickerLambda(owner, 1, 0),
                    ),
                    c,
                    48,
                )
            }
        }
        return Unit
    }
}
