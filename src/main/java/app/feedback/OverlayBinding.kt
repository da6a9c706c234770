/*
 * Stores one of two unrelated payloads in the same untyped fields: the layout views of a view
 * binding, or the Compose state behind an anchored drag. The second constructor fills the fields
 * with threshold lambdas, a mutex and snapshot states. The settle, readPageState and writePage
 * methods cast those fields back, so they expect an instance built that way.
 */
package app.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex as DragMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import kotlin.math.abs

/**
 * Holds either a view binding (views passed in the first constructor) or an
 * anchored drag state (second constructor); [variant] tells which one is stored.
 */
class OverlayBinding : ViewBinding {
    @JvmField val variant: Int
    /**
     * Each field's type depends on the constructor used; for example, pageValue is a View in one
     * and a MutableState in the other, so readers must cast to match.
     */
    @JvmField val present: Any?
    @JvmField val contentView: Any?
    @JvmField val pageStore: Any?
    @JvmField val pageValue: Any?
    @JvmField val pendingPage: Any?
    @JvmField val pageState: Any?
    @JvmField val callbacks: Any?
    @JvmField val anchorOffset: Any?
    @JvmField val lastOffset: Any?
    @JvmField val listener: Any?

    constructor(
        present: ConstraintLayout,
        contentView: View,
        pageStore: View,
        pageValue: View,
        pendingPage: ViewGroup,
        pageState: ViewGroup,
        callbacks: View,
        anchorOffset: View,
        lastOffset: TextView,
        listener: TextView,
        variant: Int
    ) {
        this.variant = variant
        this.present = present
        this.contentView = contentView
        this.pageStore = pageStore
        this.pageValue = pageValue
        this.pendingPage = pendingPage
        this.pageState = pageState
        this.callbacks = callbacks
        this.anchorOffset = anchorOffset
        this.lastOffset = lastOffset
        this.listener = listener
    }

    constructor(
        initialValue: AnchorValue,
        offsetThreshold: (Float) -> Float,
        velocityThreshold: () -> Float,
        animationSpec: AnimationSpec<Float>
    ) {
        variant = 0
        present = offsetThreshold
        contentView = velocityThreshold
        pageStore = DragMutex()
        DragStateHandle(this)
        val policy = structuralEqualityPolicy<Any?>()
        // Holds the current anchor value that writePage replaces; under the structural policy,
        // writing an equal value is not a change.
        pageValue = mutableStateOf<Any?>(initialValue, policy)
        derivedStateOf(StateCalculation(this, 3))
        callbacks = derivedStateOf(StateCalculation(this, 1))
        // Starts as NaN, which gives a NaN distance in settle; that fails the half-pixel test, so
        // no snap happens until an offset is written.
        anchorOffset = mutableFloatStateOf(Float.NaN)
        derivedStateOf(policy, StateCalculation(this, 2))
        lastOffset = mutableFloatStateOf(0.0f)
        pendingPage = mutableStateOf<Any?>(null, policy)
        // Starts with an empty anchor map, and readPageState hands this object to both settle's
        // block and its snap check.
        pageState = mutableStateOf<Any?>(Anchors(emptyMap()), policy)
        listener = DragScope(this)
    }

    /**
     * Runs [block] while holding the drag mutex, then snaps the current value to the
     * closest anchor when the offset lies within half a pixel of it.
     */
    suspend fun settle(priority: MutatePriority, block: suspend (Anchors) -> Unit) {
        // The finally step runs even when the block throws or the coroutine is cancelled, so the
        // snap check follows every attempt.
        try {
            (pageStore as DragMutex).mutate(priority) { block(readPageState()) }
        } finally {
            val anchors = readPageState()
            val offset = anchorOffset as MutableFloatState
            val closest = anchors.closestAnchor(offset.floatValue)
            // With an offset of 100.3 and the closest anchor at 100.0, the distance is 0.3, so the
            // anchor is written; at 100.6 the value stays unchanged.
            if (closest != null && abs(offset.floatValue - readPageState().positionOf(closest)) <= 0.5f) {
                closest as AnchorValue
                writePage(closest)
            }
        }
    }

    fun readPageState(): Anchors {
        return (pageState as MutableState<*>).value as Anchors
    }

    @Suppress("UNCHECKED_CAST")
    fun writePage(value: Any?) {
        (pageValue as MutableState<Any?>).value = value
    }

    override fun getRoot(): View {
        return when (variant) {
            1 -> present as ConstraintLayout
            else -> present as ConstraintLayout
        }
    }
}
