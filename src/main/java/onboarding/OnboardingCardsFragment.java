/*
 * Inflates a layout with four screen sections, checks that each section and its required children
 * are present, and wraps each section in its own holder object. The four holders and the root are
 * gathered into one ErrorAndSwitchBinding, stored in the binding field. The screen value comes
 * from the screen property and is turned into a branch number through
 * OnboardingPageOrdinals.screenOrdinals. That number picks which section is made visible and what
 * extra setup it gets. A missing view stops inflation with a NullPointerException naming the
 * resource that was not found.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.AbstractServicesFragment;
import databinding.ErrorAndSwitchBinding;
import databinding.MultiViewHolder;
import databinding.SeparatorHolder;
import binding.StarsBinding;
import app.database.DatabaseWrapper;
import io.solvevia.android.R;
import app.resource.AnalyticsUtils;
import suspend.TaskAction;
import views.ViewFinder;

/**
 * All of its setup happens in onCreateView; its own fields are the binding built there and the
 * screen value read there.
 */
public final class OnboardingCardsFragment extends AbstractServicesFragment {

    /**
     * Null until onCreateView gets past every view check; it is assigned just before the screen
     * branch, which reads the sections back out of it through first to fourth.
     */
    public ErrorAndSwitchBinding binding;
    /**
     * Read through getValue() in onCreateView and cast there to OnboardingCardsScreen, so the
     * value must be of that type or null; null shows the first section.
     */
    public final kotlin.Lazy screen = AnalyticsUtils.lazy(new TaskAction(4, this));

    /**
     * Each lookup is nested inside the success of the one before it, so the return at the bottom
     * of the deepest block is reached only when every required view was found. Each failed check
     * falls out of its nesting level to the throw just after that level, which reports the id that
     * failed.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Branch number for the screen; -1 stands for no screen value at all.
        int i;
        ym.j.e("inflater", layoutInflater);
        // attachToRoot is false, so the inflated tree is not added to viewGroup here; the fragment
        // framework attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_b, viewGroup, false);
        // id is reassigned before every lookup so that the throw reached on failure still holds
        // the id that was missing. For example, a layout without star_2 reaches the throw after
        // screen1's block with id equal to R.id.star_2.
        int id = R.id.screen_1;
        // The four screen containers are looked up with inflate as the parent, and their children
        // with the container itself as the parent.
        View screen1 = ViewFinder.findChildView(inflate, id);
        if (screen1 != null) {
            id = R.id.imageView11;
            // imageView11, star_1 and star_2 are checked for presence only and no reference to
            // them is kept, yet a layout missing any of them still fails inflation.
            if (((ImageView) ViewFinder.findChildView(screen1, id)) != null) {
                id = R.id.star_1;
                if (((ImageView) ViewFinder.findChildView(screen1, id)) != null) {
                    id = R.id.star_2;
                    if (((ImageView) ViewFinder.findChildView(screen1, id)) != null) {
                        // Built only once all three of screen1's required children were found; it
                        // becomes the binding's first section.
                        StarsBinding starsBinding = new StarsBinding((ConstraintLayout) screen1, 0);
                        id = R.id.screen_2;
                        View screen2 = ViewFinder.findChildView(inflate, id);
                        if (screen2 != null) {
                            id = R.id.cardView4;
                            // cardView4 and imageView12 are required but not kept; only screen2
                            // goes into the second holder.
                            if (((CardView) ViewFinder.findChildView(screen2, id)) != null) {
                                id = R.id.imageView12;
                                if (((ImageView) ViewFinder.findChildView(screen2, id)) != null) {
                                    DatabaseWrapper databaseWrapper = new DatabaseWrapper(2, (ConstraintLayout) screen2);
                                    id = R.id.screen_3;
                                    View screen3 = ViewFinder.findChildView(inflate, id);
                                    if (screen3 != null) {
                                        id = R.id.bubble;
                                        // The bubble and textViewReceivedEmails are the only
                                        // children of screen3 passed on to its holder. The other
                                        // six children checked below are needed for presence only.
                                        ConstraintLayout receivedBubble = (ConstraintLayout) ViewFinder.findChildView(screen3, id);
                                        if (receivedBubble != null) {
                                            id = R.id.constraintLayout3;
                                            if (((ConstraintLayout) ViewFinder.findChildView(screen3, id)) != null) {
                                                id = R.id.containerMailReceived;
                                                if (((ConstraintLayout) ViewFinder.findChildView(screen3, id)) != null) {
                                                    id = R.id.containerOpenRate;
                                                    if (((ConstraintLayout) ViewFinder.findChildView(screen3, id)) != null) {
                                                        id = R.id.imageView14;
                                                        if (((ImageView) ViewFinder.findChildView(screen3, id)) != null) {
                                                            id = R.id.text;
                                                            if (((TextView) ViewFinder.findChildView(screen3, id)) != null) {
                                                                id = R.id.textViewReceivedEmails;
                                                                TextView receivedEmailsText = (TextView) ViewFinder.findChildView(screen3, id);
                                                                if (receivedEmailsText != null) {
                                                                    id = R.id.textViewReceivedEmailsValue;
                                                                    if (((TextView) ViewFinder.findChildView(screen3, id)) != null) {
                                                                        // In branch 3, the TextView in this holder's second
                                                                        // slot gets the plural text, and the layout in its
                                                                        // first slot is clipped.
                                                                        MultiViewHolder multiViewHolder = new MultiViewHolder((ConstraintLayout) screen3, receivedBubble, receivedEmailsText, 3);
                                                                        id = R.id.screen_4;
                                                                        View screen4 = ViewFinder.findChildView(inflate, id);
                                                                        if (screen4 != null) {
                                                                            // These are the same child ids as in screen3, but
                                                                            // here screen4 is passed as the parent, so they are
                                                                            // checked separately for this section.
                                                                            id = R.id.bubble;
                                                                            ConstraintLayout openRateBubble = (ConstraintLayout) ViewFinder.findChildView(screen4, id);
                                                                            if (openRateBubble != null) {
                                                                                id = R.id.constraintLayout3;
                                                                                if (((ConstraintLayout) ViewFinder.findChildView(screen4, id)) != null) {
                                                                                    id = R.id.containerOpenRate;
                                                                                    if (((ConstraintLayout) ViewFinder.findChildView(screen4, id)) != null) {
                                                                                        id = R.id.imageView14;
                                                                                        if (((ImageView) ViewFinder.findChildView(screen4, id)) != null) {
                                                                                            id = R.id.text;
                                                                                            if (((TextView) ViewFinder.findChildView(screen4, id)) != null) {
                                                                                                id = R.id.textViewOpenRate;
                                                                                                if (((TextView) ViewFinder.findChildView(screen4, id)) != null) {
                                                                                                    id = R.id.textViewOpenRateValue;
                                                                                                    if (((TextView) ViewFinder.findChildView(screen4, id)) != null) {
                                                                                                        // Only screen4 and its bubble are kept for the
                                                                                                        // fourth holder; the other six children are checked
                                                                                                        // for presence only.
                                                                                                        SeparatorHolder separatorHolder = new SeparatorHolder((ConstraintLayout) screen4, openRateBubble, 1);
                                                                                                        // The branch below reads the holders back through
                                                                                                        // first, second, third and fourth, cast to the same
                                                                                                        // types passed here in the same order. Reordering
                                                                                                        // these arguments without changing those casts ends
                                                                                                        // in a ClassCastException.
                                                                                                        this.binding = new ErrorAndSwitchBinding((ConstraintLayout) inflate, starsBinding, databaseWrapper, multiViewHolder, separatorHolder, 1);
                                                                                                        // The screen value is read only after every view
                                                                                                        // check has passed, so a layout error is reported
                                                                                                        // before it is resolved.
                                                                                                        OnboardingCardsScreen onboardingCardsScreen = (OnboardingCardsScreen) this.screen.getValue();
                                                                                                        // A null screen skips the ordinal table and takes
                                                                                                        // branch -1, which behaves like branch 1.
                                                                                                        if (onboardingCardsScreen == null) {
                                                                                                            i = -1;
                                                                                                        } else {
                                                                                                            // For a non-null screen, the branch is whatever the
                                                                                                            // table holds at the screen's ordinal. A number
                                                                                                            // outside -1 to 4 matches no branch: no section is
                                                                                                            // made visible, but the root is still returned.
                                                                                                            i = OnboardingPageOrdinals.screenOrdinals[onboardingCardsScreen.ordinal()];
                                                                                                        }
                                                                                                        // Show the part of the layout that belongs to the current screen
                                                                                                        if (i == -1) {
                                                                                                            // setVisibility(0) is View.VISIBLE. Only the chosen
                                                                                                            // section is touched; the others keep the visibility
                                                                                                            // they were inflated with.
                                                                                                            ErrorAndSwitchBinding visibleBinding = this.binding;
                                                                                                            ym.j.b(visibleBinding);
                                                                                                            ((ConstraintLayout) ((StarsBinding) visibleBinding.first).root).setVisibility(0);
                                                                                                        } else if (i == 1) {
                                                                                                            ErrorAndSwitchBinding visibleBinding = this.binding;
                                                                                                            ym.j.b(visibleBinding);
                                                                                                            ((ConstraintLayout) ((StarsBinding) visibleBinding.first).root).setVisibility(0);
                                                                                                        } else if (i == 2) {
                                                                                                            // Branch 2 only shows the second section; it has no
                                                                                                            // text or clipping step.
                                                                                                            ErrorAndSwitchBinding visibleBinding = this.binding;
                                                                                                            ym.j.b(visibleBinding);
                                                                                                            ((ConstraintLayout) ((DatabaseWrapper) visibleBinding.second).helper).setVisibility(0);
                                                                                                        } else if (i == 3) {
                                                                                                            // Branch 3 shows the third section, sets its plural
                                                                                                            // text, and clips its first slot.
                                                                                                            ErrorAndSwitchBinding visibleBinding = this.binding;
                                                                                                            ym.j.b(visibleBinding);
                                                                                                            ((ConstraintLayout) ((MultiViewHolder) visibleBinding.third).root).setVisibility(0);
                                                                                                            // getQuantityString with quantity 2 picks the plural
                                                                                                            // form the current locale uses for two. No format
                                                                                                            // arguments are passed, so the chosen string is used
                                                                                                            // as written.
                                                                                                            ErrorAndSwitchBinding textBinding = this.binding;
                                                                                                            ym.j.b(textBinding);
                                                                                                            ((TextView) ((MultiViewHolder) textBinding.third).second).setText(getResources().getQuantityString(R.plurals.cleaning_cards_received_emails, 2));
                                                                                                            // setClipToOutline(true) clips the layout's drawing
                                                                                                            // to its outline, which trims the content to the
                                                                                                            // shape of that outline, for instance a rounded one
                                                                                                            // taken from its background.
                                                                                                            ErrorAndSwitchBinding clipBinding = this.binding;
                                                                                                            ym.j.b(clipBinding);
                                                                                                            ((ConstraintLayout) ((MultiViewHolder) clipBinding.third).first).setClipToOutline(true);
                                                                                                        } else if (i == 4) {
                                                                                                            // Branch 4 shows the fourth section and clips the
                                                                                                            // layout in its separator slot to the outline; it
                                                                                                            // has no text step.
                                                                                                            ErrorAndSwitchBinding visibleBinding = this.binding;
                                                                                                            ym.j.b(visibleBinding);
                                                                                                            ((SeparatorHolder) visibleBinding.fourth).rootView.setVisibility(0);
                                                                                                            ErrorAndSwitchBinding clipBinding = this.binding;
                                                                                                            ym.j.b(clipBinding);
                                                                                                            ((ConstraintLayout) ((SeparatorHolder) clipBinding.fourth).separator).setClipToOutline(true);
                                                                                                        }
                                                                                                        // Reached after every branch, including one that
                                                                                                        // matched nothing, so a complete layout always
                                                                                                        // returns the inflated root.
                                                                                                        ErrorAndSwitchBinding rootBinding = this.binding;
                                                                                                        ym.j.b(rootBinding);
                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) rootBinding.root;
                                                                                                        ym.j.d("getRoot(...)", rootLayout);
                                                                                                        return rootLayout;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when screen4 exists but one of its seven
                                                                            // required children does not; id holds that child's
                                                                            // id. getResourceName turns the id into its
                                                                            // package:type/entry name for the message.
                                                                            String resourceName = screen4.getResources().getResourceName(id);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                        // Reached when screen_4 itself is missing; id still
                                                                        // equals R.id.screen_4 here.
                                                                        String resourceName = inflate.getResources().getResourceName(id);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when screen3 exists but one of its eight checked
                                        // children is missing; id names that child.
                                        String resourceName = screen3.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    // Reached when screen_3 itself is missing.
                                    String resourceName = inflate.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                            // Reached when cardView4 or imageView12 is missing under screen2.
                            String resourceName = screen2.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // Reached when screen_2 itself is missing.
                        String resourceName = inflate.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
            // Reached when imageView11, star_1 or star_2 is missing under screen1.
            String resourceName = screen1.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached when screen_1 itself is missing, the first lookup made.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
