/*
 * Shows the subscriptions list and, while clickable is on, a check box per row whose state comes
 * from the items selection. Each bind sets or clears the row's listeners, and
 * SubscriptionClickListener sends taps back to the fragment; refresh rebinds every row after the
 * selection or the mode changes.
 */
package app.fragment.args

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.solvevia.android.R
import io.solvevia.android.data.entity.Subscription

/** The name the Kotlin callers use for the my-actions list adapter. */
typealias SearchResultsAdapter = ActionsAdapter

/**
 * Rows of the my-actions list: one subscription each (name, address, count). While [clickable],
 * each row shows a check box and a tap toggles the row's selection on the fragment.
 */
class ActionsAdapter(private val fragment: MyActionsFragment) : RecyclerView.Adapter<ActionsAdapter.RowHolder>() {
    /** The selected subscriptions. */
    @JvmField
    var items: ArrayList<Subscription?> = ArrayList()

    /** The subscriptions shown. */
    @JvmField
    val subscriptions: ArrayList<Subscription> = ArrayList()

    /** Whether rows can be selected. */
    @JvmField
    var clickable: Boolean = false

    /**
     * Looks the row's views up once, when the holder is made; each !! throws if item_my_action
     * lacks one of these ids.
     */
    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.textViewMyActionName)!!
        val email: TextView = view.findViewById<TextView>(R.id.textViewMyActionEmail)!!
        val count: TextView = view.findViewById<TextView>(R.id.textViewMyActionCount)!!
        val check: CheckBox = view.findViewById<CheckBox>(R.id.checkBoxMyAction)!!
    }

    /** Rebinds every row, after the selection or [clickable] changed. */
    fun refresh() = notifyDataSetChanged()

    /** The same as [refresh], under the name the Java callers use. */
    fun d() = refresh()

    /**
     * Only subscriptions sets the count; items is only the selection.
     */
    override fun getItemCount() = subscriptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_my_action, parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val subscription = subscriptions[position]
        holder.name.text = subscription.name
        holder.email.text = subscription.email
        holder.count.text = subscription.count.toString()
        // GONE rather than INVISIBLE, so the row leaves no room for the box when rows cannot be
        // selected.
        holder.check.visibility = if (clickable) View.VISIBLE else View.GONE
        // contains compares with equals over the whole selection, which decides the checked state
        // on every bind.
        holder.check.isChecked = items.contains(subscription)
        // The row and its box get separate listeners, kinds 0 and 1, both bound to this row's
        // subscription.
        if (clickable) {
            holder.itemView.setOnClickListener(SubscriptionClickListener(fragment, subscription, 0))
            holder.check.setOnClickListener(SubscriptionClickListener(fragment, subscription, 1))
        } else {
            // Cleared because recycled holders keep their listeners; without this a row bound
            // while clickable would still react after the mode is switched off.
            holder.itemView.setOnClickListener(null)
            holder.check.setOnClickListener(null)
        }
    }
}
