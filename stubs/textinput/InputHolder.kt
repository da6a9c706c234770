// Stand-in for a text-input holder of the view its input connection serves (library internal).
package textinput

import android.view.View

class InputHolder(@JvmField var _binding: View)
