/*
 * Backs a RecyclerView list of mixed cards: subscriptions, a sharing teaser, marketing extras, a
 * story promo, two congrats milestones and a sort-later placeholder. getItemViewType maps each
 * entry of the public items list to an integer type, by class or, for the sharing card, by
 * equality with its single instance. onCreateViewHolder uses that type to inflate a layout, checks
 * that the required child views exist and wraps them in a binding and holder. onBindViewHolder
 * casts the holder back by the same type and fills texts or sets click listeners. Callers fill
 * items directly and must send RecyclerView change notifications themselves.
 */
package app.cards3

import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import app.auth3.AuthPreferences
import app.cleaning.CleaningCardHolder
import databinding.CleaningShutdownBinding
import databinding.ConsentStepBinding
import databinding.EnableNotificationsSheetBinding
import app.bindings.PromoBinding
import app.search2.PlaceholderViewHolder
import app.subscriptions.StateFlowHolder
import io.solvevia.android.R
import io.solvevia.android.data.entity.CongratsCard
import io.solvevia.android.data.entity.SharingCard
import io.solvevia.android.data.entity.SortLaterCard
import io.solvevia.android.data.entity.StoryCard
import io.solvevia.android.data.entity.Subscription
import io.solvevia.android.data.entity.SubscriptionExtra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The three listener parameters each receive one kind of click: share clicks, extra call-to-action
 * clicks with their URL and item, and the story button that opens feeds. isCongratsCardVisible and
 * preferences go to congrats holders, while sharingEnabled and the spam flag from preferences go
 * to subscription holders.
 */
class CleaningCardsAdapter(
    private val sharingListener: CleaningCardsFragment,
    private val extraListener: CleaningCardsFragment,
    private val storyListener: CleaningCardsFragment,
    private val isCongratsCardVisible: StateFlowHolder,
    private val preferences: AuthPreferences,
    private val sharingEnabled: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds entries of any class, but every entry must be one that getItemViewType recognises, or
     * that method throws when RecyclerView asks for its type.
     */
    val items = ArrayList<Any>()
    override fun getItemCount() = items.size

    /**
     * The checks run top to bottom and the first match wins. For example, items [a Subscription,
     * SharingCard.INSTANCE, CongratsCard.CONGRATS_50] yield types 0, 1 and 5.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is Subscription -> TYPE_SUBSCRIPTION
            item == SharingCard.INSTANCE -> TYPE_SHARING
            item is SubscriptionExtra -> TYPE_EXTRA
            item is StoryCard -> TYPE_STORY
            // The inner when is an expression without else, so the compiler requires these two
            // cases to cover every CongratsCard value. A new value would need a new type constant
            // here, in onCreateViewHolder and in onBindViewHolder.
            item is CongratsCard -> when (item) {
                CongratsCard.CONGRATS_25 -> TYPE_CONGRATS_25
                CongratsCard.CONGRATS_50 -> TYPE_CONGRATS_50
            }
            item is SortLaterCard -> TYPE_SORT_LATER
            else -> throw IllegalStateException("Not compatible view type $item")
        }
    }


    /**
     * holder.itemViewType is the value that getItemViewType returned when the holder was created.
     * Each cast below therefore matches the holder class that onCreateViewHolder built for that
     * type. Only the subscription and extra branches read items[position]; the other branches use
     * state stored in the holder or only set listeners.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The adapter position is passed along with the subscription, so the holder can use
            // where it sits in the list.
            TYPE_SUBSCRIPTION -> (holder as SubscriptionViewHolder).bind(
                items[position] as Subscription,
                position
            )
            // The subtitle comes from the card stored in the holder at creation, not from
            // items[position]. With viewType 4 the holder holds CONGRATS_25 and shows the 25
            // string.
            TYPE_CONGRATS_25, TYPE_CONGRATS_50 -> {
                (holder as CongratsCardViewHolder).apply {
                    (binding.howSubtitle as TextView).setText(
                        when (congratsCard) {
                            CongratsCard.CONGRATS_25 -> R.string.animation_cards_foxy_25
                            CongratsCard.CONGRATS_50 -> R.string.animation_cards_foxy_50
                        }
                    )
                    // Each bind starts a new coroutine on the main dispatcher to run the holder's
                    // suspending show with the "CARD CONGRATS" label, so binding the same holder
                    // again runs it again.
                    CoroutineScope(Dispatchers.Main).launch { show("CARD CONGRATS") }
                }
            }
            // The listener is set again on every bind and passes the clicked view to the fragment.
            TYPE_SHARING -> (holder as TeaserViewHolder).apply {
                binding.buttonShare.setOnClickListener { view ->
                    sharingListener.onActionClick(view)
                }
            }
            // The lambda captures the extra bound at this moment, so after the holder is recycled
            // for another extra, a click reports the newer item and its callToActionUrl.
            TYPE_EXTRA -> (holder as ItemViewHolder).apply {
                items[position].let { item ->
                    item as SubscriptionExtra
                    binding.buttonPositive.setOnClickListener {
                        extraListener.onActionClick(item.callToActionUrl, item)
                    }
                    binding.title.setText(item.title)
                    binding.textViewDescription.setText(item.subtitle)
                }
            }
            // Story cards bind no item data; the button only forwards the clicked view to
            // showFeeds.
            TYPE_STORY -> (holder as PromoViewHolder).apply {
                binding.buttonDiscover.setOnClickListener { view ->
                    storyListener.showFeeds(view)
                }
            }
            // The sort-later card has no data to bind
            TYPE_SORT_LATER -> {}
            else -> throw IllegalStateException("Not compatible view type ${holder.itemViewType}")
        }
    }

    /**
     * Except for subscriptions, each branch inflates with attachToRoot false because RecyclerView
     * attaches the view itself. It looks up the required ids in a fixed order and stops at the
     * first one missing. That case throws a NullPointerException whose message ends with the full
     * resource name from getResourceName, in package:id/entry form.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The spam flag is read from preferences once, when the holder is created, so a
            // recycled holder keeps the value it was created with.
            TYPE_SUBSCRIPTION -> CleaningCardHolder.inflate(
                LayoutInflater.from(parent.context),
                parent
            ).run {
                SubscriptionViewHolder(
                    this,
                    sharingEnabled,
                    preferences.isSpamEnabled()
                )
            }
            // Five views must exist here, but the binding keeps only the root, the share button
            // and the animation. The card, description and title are only checked for presence.
            TYPE_SHARING -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fragment_cleaning_cards_sharing, parent, false)
                val buttonShare: MaterialButton? = view.findViewById(R.id.buttonShare)
                if (buttonShare != null) {
                    val cardViewSharing: CardView? = view.findViewById(R.id.cardViewSharing)
                    if (cardViewSharing != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException before the binding is built.
                        val root: ConstraintLayout = view as ConstraintLayout
                        val imageViewFoxy: LottieAnimationView? =
                            view.findViewById(R.id.imageViewFoxy)
                        if (imageViewFoxy != null) {
                            val textViewDescription: TextView? = view.findViewById(R.id.textViewDescription)
                            if(textViewDescription!=null) {
                                val textViewTitle: TextView? = view.findViewById(R.id.textViewTitle)
                                if (textViewTitle != null) {
                                    val binding = CleaningShutdownBinding(
                                        root,
                                        buttonShare,
                                        imageViewFoxy
                                    )
                                    // The animation is made visible once at creation;
                                    // onBindViewHolder does not touch it again.
                                    imageViewFoxy.visibility = View.VISIBLE
                                    TeaserViewHolder(binding)
                                } else {
                                    view.resources
                                        .getResourceName(R.id.textViewTitle)
                                        .let {
                                            throw NullPointerException("Missing required view with ID: ".plus(
                                                it
                                            )
                                            )
                                        }

                                }
                            } else{
                                view.resources
                                    .getResourceName(R.id.textViewDescription)
                                    .let {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        it
                                    )
                                    )
                                }
                            }
                        } else {
                            view.resources
                                .getResourceName(R.id.imageViewFoxy)
                                .let {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        it
                                    ))
                            }
                        }
                    } else {
                        view.resources
                            .getResourceName(R.id.cardViewSharing)
                            .let {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                    it
                                ))
                        }
                    }
                } else {
                    view.resources
                        .getResourceName(R.id.buttonShare)
                        .let {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                it
                            )
                            )
                        }
                }
            }
            // The marketing layout must contain the button, the card, the description and the
            // title. The binding keeps all of them except the card.
            TYPE_EXTRA -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fragment_cleaning_cards_marketing, parent, false)
                val buttonDiscover: MaterialButton? = view.findViewById(R.id.buttonDiscover)
                if (buttonDiscover != null) {
                    val cardViewMarketing: CardView? = view.findViewById(R.id.cardViewMarketing)
                    if (cardViewMarketing != null) {
                        // As in the other branches, the inflated root must be a ConstraintLayout
                        // for this cast to succeed.
                        val root: ConstraintLayout = view as ConstraintLayout
                        val textViewDescription: TextView? = view.findViewById(R.id.textViewDescription)
                        if (textViewDescription != null) {
                            val textViewTitle: TextView? = view.findViewById(R.id.textViewTitle)
                            if (textViewTitle != null) {
                                val binding = EnableNotificationsSheetBinding(
                                    root,
                                    buttonDiscover,
                                    textViewDescription,
                                    textViewTitle
                                )
                                ItemViewHolder(binding)
                            } else {
                                view.resources
                                    .getResourceName(R.id.textViewTitle)
                                    .let {
                                        throw NullPointerException("Missing required view with ID: ".plus(
                                            it
                                        )
                                        )
                                    }
                            }
                        } else {
                            view.resources
                                .getResourceName(R.id.textViewDescription)
                                .let {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        it
                                    )
                                    )
                                }
                        }
                    } else {
                        view.resources
                            .getResourceName(R.id.cardViewMarketing)
                            .let {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                    it
                                )
                                )
                            }
                    }
                } else {
                    view.resources
                        .getResourceName(R.id.buttonDiscover)
                        .let {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                it
                            ))
                    }
                }
            }
            // The story layout is checked for four views, but PromoBinding keeps only the root and
            // the discover button.
            TYPE_STORY -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fragment_cleaning_cards_stories, parent, false)
                val buttonDiscover: MaterialButton? = view.findViewById(R.id.buttonDiscover)
                if (buttonDiscover != null) {
                    val cardViewStory: CardView? = view.findViewById(R.id.cardViewStory)
                    if (cardViewStory != null) {
                        val root: ConstraintLayout = view as ConstraintLayout
                        val textViewDescription: TextView? = view.findViewById(R.id.textViewDescription)
                        if (textViewDescription != null) {
                            val textViewTitle: TextView? = view.findViewById(R.id.textViewTitle)
                            if (textViewTitle != null) {
                                val binding = PromoBinding(
                                    root,
                                    buttonDiscover
                                )
                                PromoViewHolder(binding)
                            } else {
                                view.resources
                                    .getResourceName(R.id.textViewTitle)
                                    .let {
                                        throw NullPointerException("Missing required view with ID: ".plus(
                                            it
                                        )
                                        )
                                    }
                            }
                        } else {
                            view.resources
                                .getResourceName(R.id.textViewDescription)
                                .let {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        it
                                    )
                                    )
                                }
                        }
                    } else {
                        view.resources
                            .getResourceName(R.id.cardViewStory)
                            .let {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                    it
                                )
                                )
                            }
                    }
                } else {
                    view.resources
                        .getResourceName(R.id.buttonDiscover)
                        .let {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                it
                            ))
                    }
                }
            }
            // Both milestone types share one layout, and the holder gets its milestone from
            // viewType. Type 5 becomes CONGRATS_50, so the bind step later shows the 50 string.
            // Because the two types differ, RecyclerView pools them apart and never reuses a 25
            // holder for a 50 item.
            TYPE_CONGRATS_25, TYPE_CONGRATS_50 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fragment_cleaning_cards_congrats, parent, false)
                // bubbleTip is only required to exist; the binding keeps the animation and the
                // text bubble.
                val bubbleTip: ImageView? = view.findViewById(R.id.bubbleTip)
                if (bubbleTip != null) {
                    val foxyAnimation: LottieAnimationView? = view.findViewById(R.id.foxyAnimation)
                    if (foxyAnimation != null) {
                        val textBubble: TextView? = view.findViewById(R.id.textBubble)
                        if (textBubble != null) {
                            val root: ConstraintLayout = view as ConstraintLayout
                            val binding = ConsentStepBinding(
                                root,
                                foxyAnimation,
                                textBubble
                            )
                            CongratsCardViewHolder(
                                binding,
                                when (viewType) {
                                    TYPE_CONGRATS_25 -> CongratsCard.CONGRATS_25
                                    TYPE_CONGRATS_50 -> CongratsCard.CONGRATS_50
                                    else -> throw IllegalStateException("Not compatible view type $viewType")
                                },
                                isCongratsCardVisible,
                                preferences
                            )
                        } else {
                            view.resources
                                .getResourceName(R.id.textBubble)
                                .let {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        it
                                    )
                                    )
                                }
                        }
                    } else {
                        view.resources
                            .getResourceName(R.id.foxyAnimation)
                            .let {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                    it
                                )
                                )
                            }
                    }
                } else {
                    view.resources
                        .getResourceName(R.id.bubbleTip)
                        .let {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                it
                            ))
                    }
                }
            }
            // The placeholder holder receives just the root. The image, description and title ids
            // are checked, but nothing is bound to them later.
            TYPE_SORT_LATER -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fragment_cleaning_cards_sort_later, parent, false)
                val imageViewSortLater: ImageView? = view.findViewById(R.id.imageViewSortLater)
                if (imageViewSortLater != null) {
                    val textViewDesc: TextView? = view.findViewById(R.id.textViewDesc)
                    if (textViewDesc != null) {
                        val textViewTitle: TextView? = view.findViewById(R.id.textViewTitle)
                        if (textViewTitle != null) {
                            PlaceholderViewHolder(view as ConstraintLayout)
                        } else {
                            view.resources
                                .getResourceName(R.id.textViewTitle)
                                .let {
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        it
                                    )
                                    )
                                }
                        }
                    } else {
                        view.resources
                            .getResourceName(R.id.textViewDesc)
                            .let {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                    it
                                )
                                )
                            }
                    }
                } else {
                    view.resources
                        .getResourceName(R.id.imageViewSortLater)
                        .let {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                it
                            ))
                    }
                }
            }
            else -> throw IllegalStateException("Not compatible view type $viewType")
        }
    }

    /**
     * These values serve as RecyclerView view types, which key the holder pool, and as the
     * dispatch keys in all three methods. They must stay distinct, and a new card kind needs a
     * constant and a branch in each method.
     */
    companion object {
        const val TYPE_SUBSCRIPTION = 0
        const val TYPE_SHARING = 1
        const val TYPE_EXTRA = 2
        const val TYPE_STORY = 3
        const val TYPE_CONGRATS_25 = 4
        const val TYPE_CONGRATS_50 = 5
        const val TYPE_SORT_LATER = 6
    }
}
