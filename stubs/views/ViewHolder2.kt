// Stand-in for a view holder of Compose's text input session (library internal): its view.
package views

import android.view.View

class ViewHolder2(val view: View)
