// Stand-in for a Compose counter holder of a merged library class: expected value and counter state.
package counter

import androidx.compose.runtime.MutableIntState

class CounterHolder(val expectedValue: Int, val counter: MutableIntState)
