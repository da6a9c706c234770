/*
 * Exposes the R.styleable arrays of three views as @JvmField members, which Java reads as static
 * fields.
 */
package io.solvevia.android

/** The attribute sets of the older custom views (R.styleable under the name they import). */
object Styleable {
    @JvmField val CheckEditText: IntArray = R.styleable.CheckEditText
    @JvmField val ConstraintAppPasswordStepView: IntArray = R.styleable.ConstraintAppPasswordStepView
    @JvmField val ProgressButton: IntArray = R.styleable.ProgressButton
}
