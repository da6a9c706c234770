/*
 * Shows a list that may hold only Subscription items as cleaning cards; any other item or view
 * type throws IllegalStateException at type lookup, holder creation or binding. Each new holder is
 * given true and the spam flag read from the listener's prefs.
 */
package app.cards3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.auth3.AuthPreferences
import io.solvevia.android.data.entity.Subscription
import app.cleaning.CleaningCardHolder
import java.util.ArrayList

class SubscriptionCardAdapter(
    private val listener: AuthPreferences,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A public mutable list: callers change it directly and must notify the adapter themselves.
     */
    val items = ArrayList<Any>()

    override fun getItemCount() = items.size

    /**
     * Only Subscription maps to a type, so a foreign item fails here before any holder is made.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is Subscription -> TYPE_SUBSCRIPTION
            else -> throw IllegalStateException("Not compatible view type $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_SUBSCRIPTION -> {
                val binding =
                    CleaningCardHolder.inflate(LayoutInflater.from(parent.context), parent)
                // The spam flag, defaulting to false, is read when a holder is created, so a
                // changed setting reaches only holders created after the change.
                return SubscriptionViewHolder(
                    binding, true,
                    listener.prefs.getBoolean(
                        "KEY_IS_SPAM_ENABLED",
                        false
                    )
                )
            }

            else -> throw IllegalStateException("Not compatible view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The position is passed to bind together with its item.
            TYPE_SUBSCRIPTION -> (holder as SubscriptionViewHolder).bind(
                items[position] as Subscription,
                position
            )

            else -> throw IllegalStateException("Not compatible view type ${holder.itemViewType}")
        }
    }

    companion object {
        const val TYPE_SUBSCRIPTION = 0
    }
}
