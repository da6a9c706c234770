// Facade of Compose ui-unit's Constraints value class (Java can't unbox it) under the name the callers use: hands each call on to the real Constraints / MeasurePolicy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object ConstraintsValue {
    /** The packed value of a boxed Constraints. */
    @JvmStatic
    fun packed(constraints: Any): Long = (constraints as Constraints).value

    /** A packed value boxed as the real Constraints. */
    @JvmStatic
    fun box(packed: Long): Any = Constraints(packed)

    /** MeasurePolicy.measure(scope, measurables, constraints) */
    @JvmStatic
    fun measure(policy: Any, scope: MeasureScope, measurables: List<Measurable>, packed: Long): MeasureResult =
        with(policy as MeasurePolicy) { scope.measure(measurables, Constraints(packed)) }
}
