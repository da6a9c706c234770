/*
 * Supplies a zero-argument factory that, on each call, builds a view-interop holder from the
 * stored context, view factory, composition context, saveable registry and int, and returns the
 * holder's layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.swipe

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder as ComposeLayoutNodeBuilder
import kotlin.jvm.internal.Lambda

internal class ComposeLayoutNodeProvider(
    val context: Context,
    val calcPointerUp: (Context) -> View,
    val updateSource: androidx.compose.runtime.CompositionContext,
    val parentUpdater: androidx.compose.runtime.saveable.SaveableStateRegistry,
    val explanation: Int,
    val view: View,
) : Lambda<LayoutNode>(0), () -> LayoutNode {

    /**
     * The view must implement Owner or the cast throws ClassCastException, and every call builds a
     * fresh holder.
     */
    override fun invoke(): LayoutNode {
        return ComposeLayoutNodeBuilder(
            context,
            calcPointerUp,
            updateSource,
            parentUpdater,
            explanation,
            view as Owner
        ).layoutNode
    }
}
