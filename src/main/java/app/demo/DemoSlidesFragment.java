/*
 * Shows one demo slide out of three card groups held in a single layout. onCreateView inflates
 * fragment_demo_slides and checks that every required child of the history, spam and stats groups
 * exists. It wraps those children in holder objects stored in binding, then makes one card visible
 * according to the lazily read demoType and fills that card's sample texts. bindSpamSlide is the
 * shared path for the spam card and for a null demoType, and it depends on binding having been set
 * earlier in the same onCreateView. Any missing child stops creation with a NullPointerException
 * that names the missing ID.
 */
package app.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.AbstractServicesFragment;
import app.data.StateHolder;
import io.solvevia.android.R;
import app.core2.MultiHolder;
import app.analytics3.MultiCaseLambda;
import app.cleaning.ComponentHolder2;
import databinding.CardViewHolder;
import databinding.ConsentStepBinding;

/**
 * All view state lives in binding, which stays null until onCreateView has found every required
 * view.
 */
public final class DemoSlidesFragment extends AbstractServicesFragment {
    /**
     * Read through getValue in onCreateView and cast to DemoSlideType; the value may be null,
     * which selects the spam slide. It is built by za.f_2.A around a MultiCaseLambda bound to this
     * fragment.
     */
    public final kotlin.Lazy demoType = za.f_2.A(new MultiCaseLambda(28, this));
    /**
     * Root holder for the inflated layout, as the casts in this class read it: primary is the root
     * ConstraintLayout, secondary the history ConsentStepBinding, cache the spam StateHolder and
     * holder the stats CardViewHolder.
     */
    public StateHolder binding;

    /**
     * Fills the spam card with fixed string resources and makes it visible. It must run only after
     * onCreateView has assigned binding, because it reads binding.cache as the spam StateHolder.
     */
    public final void bindSpamSlide() {
        StateHolder stateHolder = this.binding;
        ym.j.b(stateHolder);
        // The spam group's own holder: primary is the card root, and secondary, cache and holder
        // are ComponentHolder2 list items.
        StateHolder stateHolder2 = (StateHolder) stateHolder.cache;
        CardView cardView = (CardView) stateHolder2.primary;
        ym.j.d("getRoot(...)", cardView);
        // 0 is View.VISIBLE; this shows the spam card and leaves the visibility of the other
        // groups unchanged.
        cardView.setVisibility(0);
        // The items in secondary and cache each get both their tertiary and secondary TextViews
        // set; the item in holder gets only its tertiary text.
        ComponentHolder2 componentHolder2 = (ComponentHolder2) stateHolder2.secondary;
        ((TextView) componentHolder2.tertiary).setText(getString(R.string.spams_icloud));
        ((TextView) componentHolder2.secondary).setText(getString(R.string.samantha_15_saunadex_ru));
        // The item read from cache gets the same two kinds of text as the secondary item, taken
        // from different resources.
        ComponentHolder2 componentHolder22 = (ComponentHolder2) stateHolder2.cache;
        ((TextView) componentHolder22.tertiary).setText(getString(R.string.Taktokk));
        ((TextView) componentHolder22.secondary).setText(getString(R.string.taktokk12445505_com));
        ((TextView) ((ComponentHolder2) stateHolder2.holder).tertiary).setText(getString(R.string.Face_Book));
    }

    /**
     * Builds the view hierarchy and binding in one pass. The labeled block missingView lets every
     * failed check fall through to a single throw. i10, i11, i15 and i17 each track the ID to
     * report at their own level: i10 for the top-level groups, i11 for the history group, i15 for
     * the spam group and i17 for the stats group.
     */
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ym.j.e("inflater", layoutInflater);
        // Because attachToRoot is false, the container only supplies layout parameters, and the
        // fragment framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_demo_slides, viewGroup, false);
        // i10 starts as the history ID, so a missing history group (the first lookup) is reported
        // by name at the final throw.
        int i10 = R.id.history;
        // o10, the result for R.id.history, is the parent passed for every history child check
        // below.
        View o10 = fo.d_2.o(inflate, R.id.history);
        // Leaving this block, by break or by falling off its end, reaches the top-level throw,
        // which reports whatever i10 holds at that moment.
        missingView:
        {
            // A null history group skips the whole block and leaves i10 at R.id.history for the
            // message.
            if (o10 != null) {
                // i11 is preset to the card ID because the card check below has no else branch; a
                // missing card falls straight to the history-group throw with this value.
                int i11 = R.id.card;
                ConstraintLayout constraintLayout = (ConstraintLayout) fo.d_2.o(o10, R.id.card);
                if (constraintLayout != null) {
                    // The card, the deleted text, both dividers, keep and title are only checked
                    // for presence; none of their references is kept in any holder.
                    TextView textView = (TextView) fo.d_2.o(o10, R.id.deleted);
                    if (textView != null) {
                        View o11 = fo.d_2.o(o10, R.id.divider);
                        if (o11 != null) {
                            View o12 = fo.d_2.o(o10, R.id.divider2);
                            if (o12 != null) {
                                TextView textView2 = (TextView) fo.d_2.o(o10, R.id.keep);
                                if (textView2 != null) {
                                    View o13 = fo.d_2.o(o10, R.id.listItem1);
                                    if (o13 != null) {
                                        // MultiHolder.bind wraps each history list item right
                                        // after its null check, and both holders go into
                                        // ConsentStepBinding together with the card root.
                                        MultiHolder bind = MultiHolder.bind(o13);
                                        View o14 = fo.d_2.o(o10, R.id.listItem2);
                                        if (o14 != null) {
                                            MultiHolder bind2 = MultiHolder.bind(o14);
                                            TextView textView3 = (TextView) fo.d_2.o(o10, R.id.title);
                                            if (textView3 != null) {
                                                // Every history child is present at this point, so
                                                // the group is wrapped, and the spam group is
                                                // searched next from the same inflated root.
                                                ConsentStepBinding consentStepBinding = new ConsentStepBinding((CardView) o10, bind, bind2, 2);
                                                View o15 = fo.d_2.o(inflate, R.id.spam);
                                                // This branch runs only when the spam group exists;
                                                // a null spam group instead sets i10 to R.id.spam
                                                // and breaks to the top-level throw.
                                                if (o15 != null) {
                                                    // i15 tracks the failing spam child. Unlike the
                                                    // history chain, every check here, card included,
                                                    // has an else that records its ID. divider3,
                                                    // listItem3, newsletterTitle and spamTitle are
                                                    // checks the history group does not have.
                                                    int i15 = R.id.card;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) fo.d_2.o(o15, R.id.card);
                                                    if (constraintLayout2 != null) {
                                                        TextView textView4 = (TextView) fo.d_2.o(o15, R.id.deleted);
                                                        if (textView4 != null) {
                                                            View o16 = fo.d_2.o(o15, R.id.divider);
                                                            if (o16 != null) {
                                                                View o17 = fo.d_2.o(o15, R.id.divider2);
                                                                if (o17 != null) {
                                                                    View o18 = fo.d_2.o(o15, R.id.divider3);
                                                                    if (o18 != null) {
                                                                        View o19 = fo.d_2.o(o15, R.id.listItem1);
                                                                        if (o19 != null) {
                                                                            // Each of the three spam list items is wrapped with
                                                                            // ComponentHolder2.bind right after its null check,
                                                                            // before the next child is looked up.
                                                                            ComponentHolder2 bind3 = ComponentHolder2.bind(o19);
                                                                            View o20 = fo.d_2.o(o15, R.id.listItem2);
                                                                            if (o20 != null) {
                                                                                ComponentHolder2 bind4 = ComponentHolder2.bind(o20);
                                                                                View o21 = fo.d_2.o(o15, R.id.listItem3);
                                                                                if (o21 != null) {
                                                                                    ComponentHolder2 bind5 = ComponentHolder2.bind(o21);
                                                                                    TextView textView5 = (TextView) fo.d_2.o(o15, R.id.newsletterTitle);
                                                                                    if (textView5 != null) {
                                                                                        TextView textView6 = (TextView) fo.d_2.o(o15, R.id.spamTitle);
                                                                                        if (textView6 != null) {
                                                                                            TextView textView7 = (TextView) fo.d_2.o(o15, R.id.title);
                                                                                            if (textView7 != null) {
                                                                                                // Every spam child exists, so the card root and the
                                                                                                // three item holders become the spam StateHolder
                                                                                                // that bindSpamSlide later reads from binding.cache.
                                                                                                StateHolder stateHolder = new StateHolder((CardView) o15, bind3, bind4, bind5, 23);
                                                                                                // i10 now names stats, so a missing stats group
                                                                                                // breaks out of missingView and is reported as
                                                                                                // R.id.stats rather than history.
                                                                                                i10 = R.id.stats;
                                                                                                // o22 is the parent for every stats child check, and
                                                                                                // its resources also resolve the stats error names.
                                                                                                View o22 = fo.d_2.o(inflate, R.id.stats);
                                                                                                if (o22 != null) {
                                                                                                    // For stats, i17 is set before each lookup instead
                                                                                                    // of in else branches, so when any check fails the
                                                                                                    // single throw after the chain reports the ID just
                                                                                                    // tried. Example: if cardView1 and cardView2 are
                                                                                                    // found but cardView3 is not, i17 is left at
                                                                                                    // R.id.cardView3.
                                                                                                    int i17 = R.id.cardView1;
                                                                                                    CardView cardView = (CardView) fo.d_2.o(o22, R.id.cardView1);
                                                                                                    if (cardView != null) {
                                                                                                        i17 = R.id.cardView2;
                                                                                                        CardView cardView2 = (CardView) fo.d_2.o(o22, R.id.cardView2);
                                                                                                        if (cardView2 != null) {
                                                                                                            i17 = R.id.cardView3;
                                                                                                            CardView cardView3 = (CardView) fo.d_2.o(o22, R.id.cardView3);
                                                                                                            if (cardView3 != null) {
                                                                                                                i17 = R.id.imageView3;
                                                                                                                ImageView imageView = (ImageView) fo.d_2.o(o22, R.id.imageView3);
                                                                                                                if (imageView != null) {
                                                                                                                    i17 = R.id.imageView5;
                                                                                                                    ImageView imageView2 = (ImageView) fo.d_2.o(o22, R.id.imageView5);
                                                                                                                    if (imageView2 != null) {
                                                                                                                        i17 = R.id.imageView6;
                                                                                                                        ImageView imageView3 = (ImageView) fo.d_2.o(o22, R.id.imageView6);
                                                                                                                        if (imageView3 != null) {
                                                                                                                            i17 = R.id.textView2;
                                                                                                                            TextView textView8 = (TextView) fo.d_2.o(o22, R.id.textView2);
                                                                                                                            if (textView8 != null) {
                                                                                                                                i17 = R.id.textView3;
                                                                                                                                TextView textView9 = (TextView) fo.d_2.o(o22, R.id.textView3);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    i17 = R.id.textView4;
                                                                                                                                    TextView textView10 = (TextView) fo.d_2.o(o22, R.id.textView4);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        i17 = R.id.textView5;
                                                                                                                                        TextView textView11 = (TextView) fo.d_2.o(o22, R.id.textView5);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            // The stats cards, images and texts are only checked
                                                                                                                                            // for presence; only the group root is passed to
                                                                                                                                            // CardViewHolder.
                                                                                                                                            CardViewHolder cardViewHolder = new CardViewHolder((CardView) o22, 0);
                                                                                                                                            // binding is assigned only here, after all three
                                                                                                                                            // groups have passed their checks. Any earlier throw
                                                                                                                                            // leaves it null, so nothing that reads binding may
                                                                                                                                            // run before this point.
                                                                                                                                            this.binding = new StateHolder((ConstraintLayout) inflate, consentStepBinding, stateHolder, cardViewHolder, 25);
                                                                                                                                            // demoType is read only after binding exists,
                                                                                                                                            // because every slide branch dereferences binding.
                                                                                                                                            DemoSlideType demoSlideType = (DemoSlideType) this.demoType.getValue();
                                                                                                                                            // A null demoType falls back to bindSpamSlide, the
                                                                                                                                            // same result as ordinal 0.
                                                                                                                                            if (demoSlideType == null) {
                                                                                                                                                bindSpamSlide();
                                                                                                                                            } else {
                                                                                                                                                // Chooses by ordinal: 0 runs bindSpamSlide, 1 shows
                                                                                                                                                // the stats card, and 2 shows the history card and
                                                                                                                                                // fills its texts. An ordinal outside 0 to 2 matches
                                                                                                                                                // no case, so no card is made visible.
                                                                                                                                                switch (demoSlideType.ordinal()) {
                                                                                                                                                    case 0:
                                                                                                                                                        bindSpamSlide();
                                                                                                                                                        break;
                                                                                                                                                    case 1:
                                                                                                                                                        // The stats card needs no text, only
                                                                                                                                                        // setVisibility(0) on the cardView of
                                                                                                                                                        // binding.holder.
                                                                                                                                                        StateHolder stateHolder5 = this.binding;
                                                                                                                                                        ym.j.b(stateHolder5);
                                                                                                                                                        ((CardViewHolder) stateHolder5.holder).cardView.setVisibility(0);
                                                                                                                                                        break;
                                                                                                                                                    // The history texts are set inline here rather than
                                                                                                                                                    // through a helper, and only on the two rows wrapped
                                                                                                                                                    // earlier.
                                                                                                                                                    case 2:
                                                                                                                                                        StateHolder stateHolder3 = this.binding;
                                                                                                                                                        ym.j.b(stateHolder3);
                                                                                                                                                        // For the history group, the root is shown first;
                                                                                                                                                        // then the rows in goSubtitle and howSubtitle each
                                                                                                                                                        // get their extra, state and context TextViews set,
                                                                                                                                                        // with placeholder_email used for context in both
                                                                                                                                                        // rows.
                                                                                                                                                        ConsentStepBinding consentStepBinding2 = (ConsentStepBinding) stateHolder3.secondary;
                                                                                                                                                        ((CardView) consentStepBinding2.root).setVisibility(0);
                                                                                                                                                        ((TextView) ((MultiHolder) consentStepBinding2.goSubtitle).extra).setText(getString(R.string.noeminewfonts_com));
                                                                                                                                                        ((TextView) ((MultiHolder) consentStepBinding2.goSubtitle).state).setText(getString(R.string.New_fonts));
                                                                                                                                                        ((TextView) ((MultiHolder) consentStepBinding2.goSubtitle).context).setText(getString(R.string.placeholder_email));
                                                                                                                                                        ((TextView) ((MultiHolder) consentStepBinding2.howSubtitle).extra).setText(getString(R.string.jonathanmazzle_com));
                                                                                                                                                        ((TextView) ((MultiHolder) consentStepBinding2.howSubtitle).state).setText(getString(R.string.jonathan_from_Mazzle));
                                                                                                                                                        ((TextView) ((MultiHolder) consentStepBinding2.howSubtitle).context).setText(getString(R.string.placeholder_email));
                                                                                                                                                        break;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Every successful path, whichever slide was chosen,
                                                                                                                                            // returns the root ConstraintLayout taken from
                                                                                                                                            // binding.primary.
                                                                                                                                            StateHolder stateHolder4 = this.binding;
                                                                                                                                            ym.j.b(stateHolder4);
                                                                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) stateHolder4.primary;
                                                                                                                                            ym.j.d("getRoot(...)", constraintLayout3);
                                                                                                                                            return constraintLayout3;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Any missing stats child lands here with i17 naming
                                                                                                    // it. getResourceName turns the ID into a
                                                                                                    // package:type/entry string for the message, for
                                                                                                    // example <package>:id/textView5.
                                                                                                    String resourceName = o22.getResources().getResourceName(i17);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                }
                                                                                                // The stats group itself was null; i10 already holds
                                                                                                // R.id.stats, so breaking out reports that ID at the
                                                                                                // top-level throw.
                                                                                                break missingView;
                                                                                            } else {
                                                                                                // Each else on the spam chain records the child
                                                                                                // whose check failed, and control then leaves the
                                                                                                // nested ifs for the spam-group throw.
                                                                                                i15 = R.id.title;
                                                                                            }
                                                                                        } else {
                                                                                            i15 = R.id.spamTitle;
                                                                                        }
                                                                                    } else {
                                                                                        i15 = R.id.newsletterTitle;
                                                                                    }
                                                                                } else {
                                                                                    i15 = R.id.listItem3;
                                                                                }
                                                                            } else {
                                                                                i15 = R.id.listItem2;
                                                                            }
                                                                        } else {
                                                                            i15 = R.id.listItem1;
                                                                        }
                                                                    } else {
                                                                        i15 = R.id.divider3;
                                                                    }
                                                                } else {
                                                                    i15 = R.id.divider2;
                                                                }
                                                            } else {
                                                                i15 = R.id.divider;
                                                            }
                                                        } else {
                                                            i15 = R.id.deleted;
                                                        }
                                                    } else {
                                                        // A spam group without a card child is reported as
                                                        // id/card.
                                                        i15 = R.id.card;
                                                    }
                                                    // Reports a missing spam child, resolving its name
                                                    // through the spam group's resources; for example, a
                                                    // spam card without divider3 gives a message ending
                                                    // in id/divider3.
                                                    String resourceName2 = o15.getResources().getResourceName(i15);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                                }
                                                // Here the spam group itself was null, so i10
                                                // switches from history to spam before leaving
                                                // missingView.
                                                i10 = R.id.spam;
                                                break missingView;
                                            } else {
                                                // The history chain records its failing child the
                                                // same way: these else branches set i11 and fall
                                                // through to the history-group throw.
                                                i11 = R.id.title;
                                            }
                                        } else {
                                            i11 = R.id.listItem2;
                                        }
                                    } else {
                                        i11 = R.id.listItem1;
                                    }
                                } else {
                                    i11 = R.id.keep;
                                }
                            } else {
                                i11 = R.id.divider2;
                            }
                        } else {
                            i11 = R.id.divider;
                        }
                    } else {
                        i11 = R.id.deleted;
                    }
                }
                // Throws for a missing history child; the message names i11, resolved through the
                // history group's resources.
                String resourceName3 = o10.getResources().getResourceName(i11);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            }
        }
        // Top-level throw for a missing group. i10 holds history, spam or stats depending on which
        // lookup failed, and the exception stops view creation before binding is set.
        String resourceName4 = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
    }
}
