/*
 * Encoding reads each enum's state field, and decoding maps integers back through a fixed table.
 */
package io.solvevia.android.data.entity

/**
 * Maps the [SubscriptionActionState] enumeration to an integer that describes its state.
 */
class SubscriptionActionStateConverter {
    fun toInteger(state: SubscriptionActionState?): Int {
        // A null state is encoded as NONE's state.
        return (state ?: SubscriptionActionState.NONE)!!.state
    }

    fun toSubscriptionActionState(value: Int): SubscriptionActionState {
        return when (value) {
            0 -> SubscriptionActionState.NONE
            1 -> SubscriptionActionState.TO_DELETE
            2 -> SubscriptionActionState.TO_BLOCK
            3 -> SubscriptionActionState.TO_KEEP
            4 -> SubscriptionActionState.TO_SORT_LATER
            // Values from 5 to 9 decode to NONE, so toSubscriptionActionState(7) returns NONE.
            // Negative values and values above 9 throw IllegalStateException.
            5, 6, 7, 8, 9 -> SubscriptionActionState.NONE
            else -> throw IllegalStateException("Enum value not handled")
        }
    }
}
