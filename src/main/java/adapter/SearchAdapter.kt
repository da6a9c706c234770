/*
 * Shows a mixed list with one row type, simple_list_item_1. A Subscription gets its name and a
 * SubscriptionClickListener built from the search fragment, and any other item gets empty text and
 * no click handling. setItems replaces the whole list and redraws every row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.search2.SearchFragment
import app.search2.SubscriptionClickListener
import io.solvevia.android.data.entity.Subscription

/**
 * Rows of the search screen: a subscription shows its sender name and, clicked, runs the
 * listener's search on it; other rows (hint, empty) show as blank lines.
 */
class SearchAdapter(
    private val fragment: Fragment,
    private val listener: SearchFragment,
    private val compactMode: Boolean
) : RecyclerView.Adapter<SearchAdapter.RowHolder>() {

    /**
     * The list is untyped so non-Subscription entries can share it; onBindViewHolder tells them
     * apart with an is-check.
     */
    private var items: List<*> = emptyList<Any>()

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setItems(list: List<*>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // The cast holds because the root view of simple_list_item_1 is a TextView.
        val text = holder.itemView as TextView
        val item = items[position]
        if (item is Subscription) {
            text.text = item.name
            holder.itemView.setOnClickListener(SubscriptionClickListener(listener, item, 0))
        } else {
            text.text = ""
            // Clearing the listener matters because a recycled holder keeps the listener of the
            // Subscription it showed before.
            holder.itemView.setOnClickListener(null)
        }
    }
}
