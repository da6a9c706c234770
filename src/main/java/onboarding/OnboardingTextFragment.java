/*
 * Inflates a layout with four screen sections, checks that each section and its required children
 * are present, and wraps each section in a holder. Unlike the cards variant, every section also
 * has a title TextView. The screen value, read from the screen property, is turned into a branch
 * number through OnboardingCardsScreenMap. That number picks the one section to show, gives its
 * title a string through AppUtilsKt.setTextWithDefaultAccent, and runs any extra setup. The
 * holders and the root are stored together in the binding field, and the root is returned. A
 * missing view ends inflation with a NullPointerException naming its resource.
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
import databinding.ConsentStepBinding;
import databinding.ErrorAndSwitchBinding;
import databinding.ScrollItemHolder;
import binding.TitleBinding;
import app.core2.MultiHolder;
import io.solvevia.android.R;
import app.resource.AnalyticsUtils;
import suspend.TaskAction;
import app.helpers.AppUtilsKt;
import views.ViewFinder;

/**
 * All setup happens in onCreateView; its own fields are the binding built there and the screen
 * value read there.
 */
public final class OnboardingTextFragment extends AbstractServicesFragment {

    /**
     * Null until every view check in onCreateView has passed; the screen branch then reads each
     * section back through first to fourth.
     */
    public ErrorAndSwitchBinding binding;
    /**
     * Read through getValue() in onCreateView and cast there to OnboardingPage, so the value must
     * be of that type or null.
     */
    public final kotlin.Lazy screen = AnalyticsUtils.lazy(new TaskAction(5, this));

    /**
     * Each lookup is nested inside the success of the one before it, so the return at the bottom
     * of the deepest block is reached only when every required view exists. Any failed check falls
     * out to the throw just after its nesting level.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Branch number for the screen; -1 stands for no screen value.
        int i;
        ym.j.e("inflater", layoutInflater);
        // attachToRoot is false, so the inflated tree is not added to viewGroup here; the fragment
        // framework attaches the returned root.
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_c, viewGroup, false);
        // id is reassigned before every lookup up to screen_4, so the throw reached on a failure
        // still holds the id that was missing. For example, a layout whose screen2 has no title
        // reaches the throw after screen2's block with id equal to R.id.title.
        int id = R.id.screen_1;
        // Screens are looked up with inflate as the parent; their children are looked up with the
        // screen itself as the parent.
        View screen1 = ViewFinder.findChildView(inflate, id);
        if (screen1 != null) {
            id = R.id.illu;
            // illu is checked for presence only; only the title is kept with screen1 in its
            // holder.
            if (((ImageView) ViewFinder.findChildView(screen1, id)) != null) {
                id = R.id.title;
                TextView screen1Title = (TextView) ViewFinder.findChildView(screen1, id);
                if (screen1Title != null) {
                    // First section holder: screen1 and its title.
                    TitleBinding titleBinding = new TitleBinding((ConstraintLayout) screen1, screen1Title, 0);
                    id = R.id.screen_2;
                    View screen2 = ViewFinder.findChildView(inflate, id);
                    if (screen2 != null) {
                        id = R.id.cardView4;
                        // cardView4 and imageView12 must exist but are not kept; the holder gets
                        // screen2 and its title.
                        if (((CardView) ViewFinder.findChildView(screen2, id)) != null) {
                            id = R.id.imageView12;
                            if (((ImageView) ViewFinder.findChildView(screen2, id)) != null) {
                                id = R.id.title;
                                TextView screen2Title = (TextView) ViewFinder.findChildView(screen2, id);
                                if (screen2Title != null) {
                                    // Second section holder; branch 2 reads its root and its view
                                    // slot, the latter as the TextView that receives the title
                                    // string.
                                    ScrollItemHolder scrollItemHolder = new ScrollItemHolder(1, screen2Title, (ConstraintLayout) screen2);
                                    id = R.id.screen_3;
                                    View screen3 = ViewFinder.findChildView(inflate, id);
                                    if (screen3 != null) {
                                        id = R.id.bubble;
                                        // R.id.title is looked up once per screen, each time with
                                        // that screen as the parent. Each section therefore has
                                        // its own title reference, even though the id is the same.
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
                                                                        id = R.id.title;
                                                                        // The ninth and last required child of screen3; of
                                                                        // these nine, only the bubble,
                                                                        // textViewReceivedEmails and this title are passed
                                                                        // to the holder.
                                                                        TextView screen3Title = (TextView) ViewFinder.findChildView(screen3, id);
                                                                        if (screen3Title != null) {
                                                                            // In branch 3, the holder's state slot is the
                                                                            // TextView that gets the plural text, its context
                                                                            // slot is the layout that is clipped, and its extra
                                                                            // slot is the TextView that gets the title string.
                                                                            MultiHolder multiHolder = new MultiHolder((ConstraintLayout) screen3, receivedBubble, receivedEmailsText, screen3Title, 28);
                                                                            id = R.id.screen_4;
                                                                            View screen4 = ViewFinder.findChildView(inflate, id);
                                                                            if (screen4 != null) {
                                                                                // From here on, child ids go into childId, not id.
                                                                                // id keeps R.id.screen_4, so a missing child reaches
                                                                                // the throw that reads childId, and a missing
                                                                                // screen_4 reaches the throw that reads id.
                                                                                int childId = R.id.bubble;
                                                                                // Same child ids as screen3 minus
                                                                                // containerMailReceived and the received-emails
                                                                                // views, plus textViewOpenRate and its value, all
                                                                                // searched under screen4.
                                                                                ConstraintLayout openRateBubble = (ConstraintLayout) ViewFinder.findChildView(screen4, childId);
                                                                                if (openRateBubble != null) {
                                                                                    childId = R.id.constraintLayout3;
                                                                                    if (((ConstraintLayout) ViewFinder.findChildView(screen4, childId)) != null) {
                                                                                        childId = R.id.containerOpenRate;
                                                                                        if (((ConstraintLayout) ViewFinder.findChildView(screen4, childId)) != null) {
                                                                                            childId = R.id.imageView14;
                                                                                            if (((ImageView) ViewFinder.findChildView(screen4, childId)) != null) {
                                                                                                childId = R.id.text;
                                                                                                if (((TextView) ViewFinder.findChildView(screen4, childId)) != null) {
                                                                                                    childId = R.id.textViewOpenRate;
                                                                                                    if (((TextView) ViewFinder.findChildView(screen4, childId)) != null) {
                                                                                                        childId = R.id.textViewOpenRateValue;
                                                                                                        if (((TextView) ViewFinder.findChildView(screen4, childId)) != null) {
                                                                                                            childId = R.id.title;
                                                                                                            TextView screen4Title = (TextView) ViewFinder.findChildView(screen4, childId);
                                                                                                            if (screen4Title != null) {
                                                                                                                // Only screen4, its bubble and its title are kept
                                                                                                                // for the fourth holder; the other five children are
                                                                                                                // checked for presence only.
                                                                                                                ConsentStepBinding consentStepBinding = new ConsentStepBinding((ConstraintLayout) screen4, openRateBubble, screen4Title, 6);
                                                                                                                // The branch below casts first to fourth back to the
                                                                                                                // types passed here in this order. Reordering these
                                                                                                                // arguments without changing those casts ends in a
                                                                                                                // ClassCastException.
                                                                                                                this.binding = new ErrorAndSwitchBinding((ConstraintLayout) inflate, titleBinding, scrollItemHolder, multiHolder, consentStepBinding, 2);
                                                                                                                // Read only after every view check has passed, so a
                                                                                                                // layout error is reported before the screen value
                                                                                                                // is resolved.
                                                                                                                OnboardingPage onboardingPage = (OnboardingPage) this.screen.getValue();
                                                                                                                // A null screen skips the table and takes branch -1.
                                                                                                                if (onboardingPage == null) {
                                                                                                                    i = -1;
                                                                                                                } else {
                                                                                                                    // The branch is the table's entry at the page's
                                                                                                                    // ordinal. For example, ordinal 2 reads slot 2,
                                                                                                                    // filled with 3, and takes the screen-3 branch. A
                                                                                                                    // slot holding 0 matches no branch: no section is
                                                                                                                    // shown and no title text is set, but the root is
                                                                                                                    // still returned.
                                                                                                                    i = OnboardingCardsScreenMap.$EnumSwitchMapping$0[onboardingPage.ordinal()];
                                                                                                                }
                                                                                                                // Show the part of the layout that belongs to the current screen
                                                                                                                if (i == -1) {
                                                                                                                    // Branch -1 shows the first section like branch 1
                                                                                                                    // but sets no title string, so the title keeps its
                                                                                                                    // text from the layout. setVisibility(0) is
                                                                                                                    // View.VISIBLE.
                                                                                                                    ErrorAndSwitchBinding visibleBinding = this.binding;
                                                                                                                    ym.j.b(visibleBinding);
                                                                                                                    ((TitleBinding) visibleBinding.first).root.setVisibility(0);
                                                                                                                } else if (i == 1) {
                                                                                                                    // Only the chosen section is made visible; the other
                                                                                                                    // sections keep the visibility they were inflated
                                                                                                                    // with.
                                                                                                                    ErrorAndSwitchBinding visibleBinding = this.binding;
                                                                                                                    ym.j.b(visibleBinding);
                                                                                                                    ((TitleBinding) visibleBinding.first).root.setVisibility(0);
                                                                                                                    // The title string is set after the section is
                                                                                                                    // shown; each branch from 1 to 4 passes its own
                                                                                                                    // string resource for its title.
                                                                                                                    ErrorAndSwitchBinding textBinding = this.binding;
                                                                                                                    ym.j.b(textBinding);
                                                                                                                    AppUtilsKt.setTextWithDefaultAccent((TextView) ((TitleBinding) textBinding.first).title, R.string.onboarding_1_bis);
                                                                                                                } else if (i == 2) {
                                                                                                                    // Branch 2 shows the second section and sets its
                                                                                                                    // title, with no clipping step.
                                                                                                                    ErrorAndSwitchBinding visibleBinding = this.binding;
                                                                                                                    ym.j.b(visibleBinding);
                                                                                                                    ((ConstraintLayout) ((ScrollItemHolder) visibleBinding.second).root).setVisibility(0);
                                                                                                                    ErrorAndSwitchBinding textBinding = this.binding;
                                                                                                                    ym.j.b(textBinding);
                                                                                                                    AppUtilsKt.setTextWithDefaultAccent((TextView) ((ScrollItemHolder) textBinding.second).view, R.string.onboarding_2_bis);
                                                                                                                } else if (i == 3) {
                                                                                                                    // Branch 3 reads the binding once into a local and
                                                                                                                    // then does four steps on the same holder: show,
                                                                                                                    // plural text, clip, and title.
                                                                                                                    ErrorAndSwitchBinding currentBinding = this.binding;
                                                                                                                    ym.j.b(currentBinding);
                                                                                                                    // The holder is read once and reused for all four
                                                                                                                    // steps below.
                                                                                                                    MultiHolder screen3Holder = (MultiHolder) currentBinding.third;
                                                                                                                    ((ConstraintLayout) screen3Holder.owner).setVisibility(0);
                                                                                                                    ((TextView) screen3Holder.state).setText(getResources().getQuantityString(R.plurals.cleaning_cards_received_emails, 2));
                                                                                                                    ((ConstraintLayout) screen3Holder.context).setClipToOutline(true);
                                                                                                                    // getQuantityString above uses quantity 2, which
                                                                                                                    // picks the plural form the locale uses for two,
                                                                                                                    // without format arguments. setClipToOutline(true)
                                                                                                                    // trims the clipped layout's drawing to its outline.
                                                                                                                    AppUtilsKt.setTextWithDefaultAccent((TextView) screen3Holder.extra, R.string.onboarding_3_bis);
                                                                                                                } else if (i == 4) {
                                                                                                                    // Branch 4 shows the fourth section, clips its
                                                                                                                    // goSubtitle slot to the outline, and sets the title
                                                                                                                    // through the howSubtitle slot; it has no plural
                                                                                                                    // text step.
                                                                                                                    ErrorAndSwitchBinding currentBinding = this.binding;
                                                                                                                    ym.j.b(currentBinding);
                                                                                                                    ConsentStepBinding screen4Binding = (ConsentStepBinding) currentBinding.fourth;
                                                                                                                    ((ConstraintLayout) screen4Binding.root).setVisibility(0);
                                                                                                                    ((ConstraintLayout) screen4Binding.goSubtitle).setClipToOutline(true);
                                                                                                                    // The howSubtitle slot, cast to TextView, holds the
                                                                                                                    // screen4 title passed to this holder.
                                                                                                                    AppUtilsKt.setTextWithDefaultAccent((TextView) screen4Binding.howSubtitle, R.string.onboarding_4_bis);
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
                                                                                }
                                                                                // Reached when screen4 exists but one of its eight
                                                                                // required children does not; childId names that
                                                                                // child. getResourceName turns the id into its
                                                                                // package:type/entry name.
                                                                                String resourceName = screen4.getResources().getResourceName(childId);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                            }
                                                                            // Reached when screen_4 itself is missing; id still
                                                                            // equals R.id.screen_4, since the child lookups used
                                                                            // childId.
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
                                        }
                                        // Reached when screen3 exists but one of its nine required
                                        // children is missing; id names that child.
                                        String resourceName = screen3.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                    // Reached when screen_3 itself is missing.
                                    String resourceName = inflate.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                        // Reached when cardView4, imageView12 or the title is missing under
                        // screen2.
                        String resourceName = screen2.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Reached when screen_2 itself is missing.
                    String resourceName = inflate.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            // Reached when illu or the title is missing under screen1.
            String resourceName = screen1.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached when screen_1 itself is missing, the first lookup made.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
