// Stand-in for the dispatch of a Compose state controller (library internal): records the dispatch.
package control

import state.StateController

object StateControllers {
    @JvmStatic
    var last: StateController? = null

    @JvmStatic
    fun dispatch(controller: StateController) {
        last = controller
    }
}
