// Facade of material's Scaffold under its minified name: d remembers the state, a hands on to the real material3 Scaffold.
package app.feedback

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object w1_2 {
    /** rememberScaffoldState() */
    @JvmStatic
    fun d(composer: Composer): y1 {
        // Unlike material's rememberScaffoldState, no DrawerState is created.
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = y1(SnackbarHostState())
            composer.updateRememberedValue(state)
        }
        return state as y1
    }

    /**
     * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, docked,
     * drawerContent, drawerElevation, drawer colors, backgroundColor, contentColor, content): material3 has no drawer,
     * so the drawer arguments go unused; a 0 color is the theme's.
     */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, state: y1, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
        content: Any?,
    ) {
        val top = topBar as Function2<Composer, Int, Any?>?
        val bottom = bottomBar as Function2<Composer, Int, Any?>?
        val host = q0.ComposableArity.one<SnackbarHostState>(snackbarHost)
        val fab = floatingActionButton as Function2<Composer, Int, Any?>?
        val body = q0.ComposableArity.one<PaddingValues>(content)!!
        val container = if (backgroundColor == 0L) MaterialTheme.colorScheme.background else Color(backgroundColor.toULong())
        // FAB position and docked flag are ignored, leaving material3's end position; a null
        // snack-bar host shows nothing, unlike material's default host.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = { top?.invoke(currentComposer, 0) },
            bottomBar = { bottom?.invoke(currentComposer, 0) },
            snackbarHost = { host?.invoke(state.snackbarHostState, currentComposer, 0) },
            floatingActionButton = { fab?.invoke(currentComposer, 0) },
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
        ) { padding -> body(padding, currentComposer, 0) }
    }
}
