/*
 * Builds and drives a statistics screen. onCreateView inflates the layout, requires every child
 * view it needs, groups the views into nested binding objects and stores them in binding.
 * onViewCreated then creates a StatsViewModel, gives it this fragment and the referral page from
 * the arguments, launches a FlowCoroutine, and sets up a slide pager with a dots indicator.
 * showStats, showError and setLoading are public methods that toggle and fill views through
 * binding. onDestroyView stops animations, cancels the view model's job and clears the arguments,
 * so every method relies on the lifecycle order having set binding first.
 */
package app.sharing;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.CompactDecimalFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch2.AppPasswordFormBinding;

import app.helpers.AppUtilsKt;

import app.fragment.args.ScreensPagerAdapter;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import coroutines.CoroutineLauncher;


import io.solvevia.android.R;
import io.solvevia.android.R.ViewIds;
import io.solvevia.android.data.entity.GlobalStats;
import io.solvevia.android.data.entity.Referrals;
import io.solvevia.android.data.entity.StatsDisplay;
import io.solvevia.android.data.entity.UserStats;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

import analytics.AnalyticsEvent;

import databinding.CategorySettingBinding;
import databinding.ErrorAndSwitchBinding;
import layout.StatsLockedBinding;

import app.helpers.AppUtils;
import app.util.CommonUtils;
import util.DelayedAction;
import app.appbar.AppBarKt;
import app.cleaning.CleaningCardHolder;
import listeners.ReferralClickListener;
import app.flow.FlowCoroutine;
import app.home.view.HomePage;
import app.cleaning.ui.BundleArgs;
import numbers.AttachmentPreviews;
import app.auth3.AuthPreferences;
import repository.UserRepository;
import logging.LoggerHolder;
import app.dispatch4.DebugLogger;
import app.feedback.OverlayBinding;
import app.ui.base.RefreshableScreen;

import views.ViewFinder;

/**
 * A RefreshableScreen whose state lives in two public fields: the binding made on each view
 * creation and the view model made in onViewCreated. Fragment callbacks run in the order create
 * view, view created, resume, destroy view, and each callback here relies on the fields set by the
 * earlier ones. refresh, showStats, showError and setLoading also assume a live view, because each
 * of them reads binding.
 */
public final class StatsFragment extends RefreshableScreen {

    /**
     * Root of the view groups used by every later method: the referral overlay, the progress
     * animation, the scroll view, the locked and unlocked content, the pager and its dots
     * indicator. It is replaced on each onCreateView, so it refers to the views of the latest
     * inflation.
     */
    public AppPasswordFormBinding binding;

    /**
     * Set in onViewCreated, which builds a new instance each time a view is created and passes
     * this fragment to it through initJob. The reads in onViewCreated and onDestroyView test it
     * for null and end in a throw when it was never set, so onDestroyView depends on onViewCreated
     * having run for the same view.
     */
    public StatsViewModel presenter;

    /**
     * Inflates the layout and checks every required child in a fixed order, descending into four
     * subtrees: the referral card, the locked content, and the global and user sections inside the
     * unlocked content. Before each lookup, the ID about to be searched is stored in a tracking
     * variable for the current subtree. A null result skips every nested branch and falls to the
     * throw for that subtree, which reports the resource name of the stored ID. The bindings are
     * assembled and the root returned only when every lookup succeeds.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        ym.j.e("inflater", layoutInflater);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so the root's layout parameters are
        // generated for that parent. The result is the root of the whole lookup tree below.
        View inflate = layoutInflater.inflate(R.layout.fragment_stats, viewGroup, false);
        // missingId is the tracker for lookups made directly on the inflated root. It is assigned
        // before each such lookup, so a null result leaves it naming the view that failed. If the
        // referral card itself is absent, it still holds this first ID when control reaches the
        // last throw of the method.
        int missingId = ViewIds.cardViewStatsReferral;
        // The referral card is searched from the root and then serves as the search root for its
        // own children. A null card skips the whole nested chain and lands on the final throw.
        View referralCard = ViewFinder.findChild(inflate, ViewIds.cardViewStatsReferral);
        if (referralCard != null) {
            // referralMissingId tracks the card's children separately from missingId, so an error
            // inside the card names the child rather than the card. Worked case: the button and
            // the code card are found, then imageView returns null. The tracker was set to
            // imageView just before, so control falls out of every nested if to the throw after
            // the card branch, and the message reads the prefix plus imageView's resource name.
            int referralMissingId = ViewIds.buttonReferralMore;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChild(referralCard, ViewIds.buttonReferralMore);
            if (materialButton != null) {
                referralMissingId = ViewIds.cardViewReferralCode;
                CardView cardView = (CardView) ViewFinder.findChild(referralCard, ViewIds.cardViewReferralCode);
                if (cardView != null) {
                    // The cast happens only after the first two children are found. If the card's
                    // root in the layout were another type, a ClassCastException would be raised
                    // here instead of the missing-view error.
                    ConstraintLayout constraintLayout = (ConstraintLayout) referralCard;
                    referralMissingId = ViewIds.imageView;
                    // From here on, each lookup makes its view mandatory: every step sets the
                    // tracker, searches, and nests the rest of the method inside a non-null check.
                    // Removing a step drops that requirement. An inserted step needs its tracker
                    // assignment first, or a failure there would be reported under the previous
                    // ID.
                    ImageView imageView = (ImageView) ViewFinder.findChild(referralCard, ViewIds.imageView);
                    if (imageView != null) {
                        referralMissingId = ViewIds.imageView6;
                        ImageView imageView2 = (ImageView) ViewFinder.findChild(referralCard, ViewIds.imageView6);
                        if (imageView2 != null) {
                            referralMissingId = ViewIds.imageViewCopy;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChild(referralCard, ViewIds.imageViewCopy);
                            if (lottieAnimationView != null) {
                                referralMissingId = ViewIds.imageViewShareReferral;
                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChild(referralCard, ViewIds.imageViewShareReferral);
                                if (shapeableImageView != null) {
                                    referralMissingId = ViewIds.layoutReferralAvailable;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChild(referralCard, ViewIds.layoutReferralAvailable);
                                    if (constraintLayout2 != null) {
                                        referralMissingId = ViewIds.layoutReferralLoading;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChild(referralCard, ViewIds.layoutReferralLoading);
                                        if (constraintLayout3 != null) {
                                            referralMissingId = ViewIds.mainContent;
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findChild(referralCard, ViewIds.mainContent);
                                            if (constraintLayout4 != null) {
                                                referralMissingId = ViewIds.progressReferralCode;
                                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findChild(referralCard, ViewIds.progressReferralCode);
                                                if (lottieAnimationView2 != null) {
                                                    referralMissingId = ViewIds.separator;
                                                    View separatorView = ViewFinder.findChild(referralCard, ViewIds.separator);
                                                    if (separatorView != null) {
                                                        referralMissingId = ViewIds.sumReferralContainer;
                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewFinder.findChild(referralCard, ViewIds.sumReferralContainer);
                                                        if (constraintLayout5 != null) {
                                                            referralMissingId = ViewIds.textView3;
                                                            TextView textView = (TextView) ViewFinder.findChild(referralCard, ViewIds.textView3);
                                                            if (textView != null) {
                                                                referralMissingId = ViewIds.textView4;
                                                                TextView textView2 = (TextView) ViewFinder.findChild(referralCard, ViewIds.textView4);
                                                                if (textView2 != null) {
                                                                    referralMissingId = ViewIds.textViewReferralCode;
                                                                    TextView textView3 = (TextView) ViewFinder.findChild(referralCard, ViewIds.textViewReferralCode);
                                                                    if (textView3 != null) {
                                                                        referralMissingId = ViewIds.textViewReferralLoading;
                                                                        TextView textView4 = (TextView) ViewFinder.findChild(referralCard, ViewIds.textViewReferralLoading);
                                                                        if (textView4 != null) {
                                                                            referralMissingId = ViewIds.textViewReferralSum;
                                                                            TextView textView5 = (TextView) ViewFinder.findChild(referralCard, ViewIds.textViewReferralSum);
                                                                            if (textView5 != null) {
                                                                                referralMissingId = ViewIds.textViewReferralTitle;
                                                                                TextView textView6 = (TextView) ViewFinder.findChild(referralCard, ViewIds.textViewReferralTitle);
                                                                                if (textView6 != null) {
                                                                                    // Built once every card child is found. Other
                                                                                    // methods read this binding's fields through casts
                                                                                    // to ConstraintLayout, LottieAnimationView,
                                                                                    // TextView, ShapeableImageView and MaterialButton.
                                                                                    // The objects stored here must have the types those
                                                                                    // casts expect, or a ClassCastException surfaces
                                                                                    // later, far from this constructor.
                                                                                    OverlayBinding overlayBinding = new OverlayBinding(constraintLayout, materialButton,
                                                                                            lottieAnimationView, shapeableImageView, constraintLayout2,
                                                                                            constraintLayout3, lottieAnimationView2, constraintLayout5,
                                                                                            textView3, textView5, 2);
                                                                                    // Control returns to root-level lookups, and
                                                                                    // missingId takes over again. Any failure from the
                                                                                    // dots indicator through the locked content ends at
                                                                                    // the throw placed right after the referral branch,
                                                                                    // which reads names from the root's resources.
                                                                                    missingId = ViewIds.dots_indicator;
                                                                                    // The dots indicator, progress animation and scroll
                                                                                    // view found here are the ones onViewCreated,
                                                                                    // setLoading and refresh later reach through
                                                                                    // binding. Their declared types in the layout must
                                                                                    // match these casts, or a ClassCastException is
                                                                                    // raised instead of the missing-view error.
                                                                                    DotsIndicator dotsIndicator = (DotsIndicator) ViewFinder.findChild(inflate, ViewIds.dots_indicator);
                                                                                    if (dotsIndicator != null) {
                                                                                        missingId = ViewIds.progressStats;
                                                                                        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewFinder.findChild(inflate, ViewIds.progressStats);
                                                                                        if (lottieAnimationView3 != null) {
                                                                                            missingId = ViewIds.scrollViewStats;
                                                                                            ScrollView scrollView = (ScrollView) ViewFinder.findChild(inflate, ViewIds.scrollViewStats);
                                                                                            if (scrollView != null) {
                                                                                                missingId = ViewIds.slidesContainer;
                                                                                                // slidesContainer and statsContainer are required
                                                                                                // views. A null result for either ends at the throw
                                                                                                // after the referral branch, reporting whichever of
                                                                                                // the two was stored in missingId.
                                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChild(inflate, ViewIds.slidesContainer);
                                                                                                if (constraintLayout6 != null) {
                                                                                                    missingId = ViewIds.statsContainer;
                                                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChild(inflate, ViewIds.statsContainer);
                                                                                                    if (constraintLayout7 != null) {
                                                                                                        missingId = ViewIds.statsContentLocked;
                                                                                                        // The locked content is a subtree with its own
                                                                                                        // tracker, lockedMissingId, and its children are
                                                                                                        // searched from lockedView. showStats hides this
                                                                                                        // subtree's root whenever figures are shown.
                                                                                                        View lockedView = ViewFinder.findChild(inflate, ViewIds.statsContentLocked);
                                                                                                        if (lockedView != null) {
                                                                                                            // deletedNewslettersAmount, deletedNewslettersCard,
                                                                                                            // deletedNewslettersText, mailsDeletedCard,
                                                                                                            // guideLineHorizontal and statsContent, among
                                                                                                            // others, are looked up again under the global and
                                                                                                            // user sections. Each search is given a different
                                                                                                            // subtree root, so every occurrence is required on
                                                                                                            // its own. A failure is reported by the tracker of
                                                                                                            // the subtree being searched.
                                                                                                            int lockedMissingId = ViewIds.deletedMailsAmount;
                                                                                                            TextView textView7 = (TextView) ViewFinder.findChild(lockedView, ViewIds.deletedMailsAmount);
                                                                                                            if (textView7 != null) {
                                                                                                                lockedMissingId = ViewIds.deletedMailsText;
                                                                                                                TextView textView8 = (TextView) ViewFinder.findChild(lockedView, ViewIds.deletedMailsText);
                                                                                                                if (textView8 != null) {
                                                                                                                    lockedMissingId = ViewIds.deletedNewslettersAmount;
                                                                                                                    TextView textView9 = (TextView) ViewFinder.findChild(lockedView, ViewIds.deletedNewslettersAmount);
                                                                                                                    if (textView9 != null) {
                                                                                                                        lockedMissingId = ViewIds.deletedNewslettersCard;
                                                                                                                        CardView cardView2 = (CardView) ViewFinder.findChild(lockedView, ViewIds.deletedNewslettersCard);
                                                                                                                        if (cardView2 != null) {
                                                                                                                            lockedMissingId = ViewIds.deletedNewslettersText;
                                                                                                                            TextView textView10 = (TextView) ViewFinder.findChild(lockedView, ViewIds.deletedNewslettersText);
                                                                                                                            if (textView10 != null) {
                                                                                                                                lockedMissingId = ViewIds.googlePlayBadge;
                                                                                                                                ImageView imageView3 = (ImageView) ViewFinder.findChild(lockedView, ViewIds.googlePlayBadge);
                                                                                                                                if (imageView3 != null) {
                                                                                                                                    lockedMissingId = ViewIds.guideLineHorizontal;
                                                                                                                                    Guideline guideline = (Guideline) ViewFinder.findChild(lockedView, ViewIds.guideLineHorizontal);
                                                                                                                                    if (guideline != null) {
                                                                                                                                        lockedMissingId = ViewIds.mailsDeletedCard;
                                                                                                                                        CardView cardView3 = (CardView) ViewFinder.findChild(lockedView, ViewIds.mailsDeletedCard);
                                                                                                                                        if (cardView3 != null) {
                                                                                                                                            lockedMissingId = ViewIds.mailsLeftToTreatAmount;
                                                                                                                                            TextView textView11 = (TextView) ViewFinder.findChild(lockedView, ViewIds.mailsLeftToTreatAmount);
                                                                                                                                            if (textView11 != null) {
                                                                                                                                                lockedMissingId = ViewIds.mailsLeftToTreatCard;
                                                                                                                                                CardView cardView4 = (CardView) ViewFinder.findChild(lockedView, ViewIds.mailsLeftToTreatCard);
                                                                                                                                                if (cardView4 != null) {
                                                                                                                                                    lockedMissingId = ViewIds.mailsLeftToTreatText;
                                                                                                                                                    TextView textView12 = (TextView) ViewFinder.findChild(lockedView, ViewIds.mailsLeftToTreatText);
                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                        lockedMissingId = ViewIds.shareYourStats;
                                                                                                                                                        CardView cardView5 = (CardView) ViewFinder.findChild(lockedView, ViewIds.shareYourStats);
                                                                                                                                                        if (cardView5 != null) {
                                                                                                                                                            lockedMissingId = ViewIds.statsContent;
                                                                                                                                                            ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewFinder.findChild(lockedView, ViewIds.statsContent);
                                                                                                                                                            if (constraintLayout8 != null) {
                                                                                                                                                                lockedMissingId = ViewIds.title;
                                                                                                                                                                TextView textView13 = (TextView) ViewFinder.findChild(lockedView, ViewIds.title);
                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                    lockedMissingId = ViewIds.treatedNewslettersAmount;
                                                                                                                                                                    TextView textView14 = (TextView) ViewFinder.findChild(lockedView, ViewIds.treatedNewslettersAmount);
                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                        lockedMissingId = ViewIds.treatedNewslettersCard;
                                                                                                                                                                        CardView cardView6 = (CardView) ViewFinder.findChild(lockedView, ViewIds.treatedNewslettersCard);
                                                                                                                                                                        if (cardView6 != null) {
                                                                                                                                                                            lockedMissingId = ViewIds.treatedNewslettersText;
                                                                                                                                                                            TextView textView15 = (TextView) ViewFinder.findChild(lockedView, ViewIds.treatedNewslettersText);
                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                // Built from the locked root, cast to
                                                                                                                                                                                // ConstraintLayout, and four of its text views once
                                                                                                                                                                                // every locked child has passed. Only the root is
                                                                                                                                                                                // reached later, by showStats, which sets it GONE.
                                                                                                                                                                                StatsLockedBinding statsLockedBinding = new StatsLockedBinding((ConstraintLayout) lockedView, textView8, textView10, textView12, textView15);
                                                                                                                                                                                missingId = ViewIds.statsContentUnlocked;
                                                                                                                                                                                // The unlocked content must exist before its two
                                                                                                                                                                                // sections are looked up. A null result leaves
                                                                                                                                                                                // missingId at statsContentUnlocked and ends at the
                                                                                                                                                                                // throw after the locked branch.
                                                                                                                                                                                View unlockedView = ViewFinder.findChild(inflate, ViewIds.statsContentUnlocked);
                                                                                                                                                                                if (unlockedView != null) {
                                                                                                                                                                                    missingId = ViewIds.global_stats;
                                                                                                                                                                                    // global_stats is searched from unlockedView. If it
                                                                                                                                                                                    // is absent, missingId still names it, and the throw
                                                                                                                                                                                    // after the unlocked branch reports it through
                                                                                                                                                                                    // unlockedView's resources.
                                                                                                                                                                                    View globalStatsView = ViewFinder.findChild(unlockedView, ViewIds.global_stats);
                                                                                                                                                                                    if (globalStatsView != null) {
                                                                                                                                                                                        // globalMissingId tracks the global section's
                                                                                                                                                                                        // children, all searched from globalStatsView. A
                                                                                                                                                                                        // null result for any of them, from Go through
                                                                                                                                                                                        // textView7, ends at the throw that reports the
                                                                                                                                                                                        // stored ID through the section's resources.
                                                                                                                                                                                        int globalMissingId = ViewIds.Go;
                                                                                                                                                                                        TextView textView16 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.Go);
                                                                                                                                                                                        if (textView16 != null) {
                                                                                                                                                                                            globalMissingId = ViewIds.averageNewsletters;
                                                                                                                                                                                            CardView cardView7 = (CardView) ViewFinder.findChild(globalStatsView, ViewIds.averageNewsletters);
                                                                                                                                                                                            if (cardView7 != null) {
                                                                                                                                                                                                globalMissingId = ViewIds.averageNewslettersAmount;
                                                                                                                                                                                                TextView textView17 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.averageNewslettersAmount);
                                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                                    globalMissingId = ViewIds.deletedNewslettersAmount;
                                                                                                                                                                                                    TextView textView18 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.deletedNewslettersAmount);
                                                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                                                        globalMissingId = ViewIds.deletedNewslettersCard;
                                                                                                                                                                                                        CardView cardView8 = (CardView) ViewFinder.findChild(globalStatsView, ViewIds.deletedNewslettersCard);
                                                                                                                                                                                                        if (cardView8 != null) {
                                                                                                                                                                                                            globalMissingId = ViewIds.deletedNewslettersText;
                                                                                                                                                                                                            TextView textView19 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.deletedNewslettersText);
                                                                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                                                                globalMissingId = ViewIds.foxy;
                                                                                                                                                                                                                ImageView imageView4 = (ImageView) ViewFinder.findChild(globalStatsView, ViewIds.foxy);
                                                                                                                                                                                                                if (imageView4 != null) {
                                                                                                                                                                                                                    globalMissingId = ViewIds.guideLineHorizontal;
                                                                                                                                                                                                                    Guideline guideline2 = (Guideline) ViewFinder.findChild(globalStatsView, ViewIds.guideLineHorizontal);
                                                                                                                                                                                                                    if (guideline2 != null) {
                                                                                                                                                                                                                        globalMissingId = ViewIds.guidelineTop;
                                                                                                                                                                                                                        Guideline guideline3 = (Guideline) ViewFinder.findChild(globalStatsView, ViewIds.guidelineTop);
                                                                                                                                                                                                                        if (guideline3 != null) {
                                                                                                                                                                                                                            globalMissingId = ViewIds.imageView5;
                                                                                                                                                                                                                            ImageView imageView5 = (ImageView) ViewFinder.findChild(globalStatsView, ViewIds.imageView5);
                                                                                                                                                                                                                            if (imageView5 != null) {
                                                                                                                                                                                                                                globalMissingId = ViewIds.mailsDeletedCard;
                                                                                                                                                                                                                                CardView cardView9 = (CardView) ViewFinder.findChild(globalStatsView, ViewIds.mailsDeletedCard);
                                                                                                                                                                                                                                if (cardView9 != null) {
                                                                                                                                                                                                                                    globalMissingId = ViewIds.mainTitle;
                                                                                                                                                                                                                                    TextView textView20 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.mainTitle);
                                                                                                                                                                                                                                    if (textView20 != null) {
                                                                                                                                                                                                                                        globalMissingId = ViewIds.statsContent;
                                                                                                                                                                                                                                        ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewFinder.findChild(globalStatsView, ViewIds.statsContent);
                                                                                                                                                                                                                                        if (constraintLayout9 != null) {
                                                                                                                                                                                                                                            globalMissingId = ViewIds.storageSavedAmount;
                                                                                                                                                                                                                                            TextView textView21 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.storageSavedAmount);
                                                                                                                                                                                                                                            if (textView21 != null) {
                                                                                                                                                                                                                                                globalMissingId = ViewIds.storageSavedText;
                                                                                                                                                                                                                                                TextView textView22 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.storageSavedText);
                                                                                                                                                                                                                                                if (textView22 != null) {
                                                                                                                                                                                                                                                    globalMissingId = ViewIds.textView6;
                                                                                                                                                                                                                                                    TextView textView23 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.textView6);
                                                                                                                                                                                                                                                    if (textView23 != null) {
                                                                                                                                                                                                                                                        globalMissingId = ViewIds.textView7;
                                                                                                                                                                                                                                                        TextView textView24 = (TextView) ViewFinder.findChild(globalStatsView, ViewIds.textView7);
                                                                                                                                                                                                                                                        if (textView24 != null) {
                                                                                                                                                                                                                                                            // The global binding holds the section root, cast to
                                                                                                                                                                                                                                                            // ConstraintLayout, and four text views. showStats
                                                                                                                                                                                                                                                            // later shows or hides that root and writes into its
                                                                                                                                                                                                                                                            // fields first to fourth as TextViews, so those four
                                                                                                                                                                                                                                                            // must be text views and the root a
                                                                                                                                                                                                                                                            // ConstraintLayout.
                                                                                                                                                                                                                                                            ErrorAndSwitchBinding errorAndSwitchBinding = new ErrorAndSwitchBinding((ConstraintLayout) globalStatsView, textView17, textView18, textView20, textView21, 6);
                                                                                                                                                                                                                                                            // userStatsId is assigned once and never changed, so
                                                                                                                                                                                                                                                            // the throw for a missing user_stats section names
                                                                                                                                                                                                                                                            // that ID; the section's own children use
                                                                                                                                                                                                                                                            // userMissingId instead. The section is searched
                                                                                                                                                                                                                                                            // from unlockedView, and its children from
                                                                                                                                                                                                                                                            // userStatsView.
                                                                                                                                                                                                                                                            int userStatsId = ViewIds.user_stats;
                                                                                                                                                                                                                                                            View userStatsView = ViewFinder.findChild(unlockedView, ViewIds.user_stats);
                                                                                                                                                                                                                                                            if (userStatsView != null) {
                                                                                                                                                                                                                                                                // userMissingId is set before every child lookup in
                                                                                                                                                                                                                                                                // the user section, starting with buttonShare. A
                                                                                                                                                                                                                                                                // failure anywhere from the share button to
                                                                                                                                                                                                                                                                // treatedNewslettersText ends at the throw that
                                                                                                                                                                                                                                                                // reports this tracker through the section's
                                                                                                                                                                                                                                                                // resources.
                                                                                                                                                                                                                                                                int userMissingId = ViewIds.buttonShare;
                                                                                                                                                                                                                                                                MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChild(userStatsView, ViewIds.buttonShare);
                                                                                                                                                                                                                                                                if (materialButton2 != null) {
                                                                                                                                                                                                                                                                    userMissingId = ViewIds.deletedMailsAmount;
                                                                                                                                                                                                                                                                    TextView textView25 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.deletedMailsAmount);
                                                                                                                                                                                                                                                                    if (textView25 != null) {
                                                                                                                                                                                                                                                                        userMissingId = ViewIds.deletedMailsText;
                                                                                                                                                                                                                                                                        TextView textView26 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.deletedMailsText);
                                                                                                                                                                                                                                                                        if (textView26 != null) {
                                                                                                                                                                                                                                                                            userMissingId = ViewIds.deletedNewslettersAmount;
                                                                                                                                                                                                                                                                            TextView textView27 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.deletedNewslettersAmount);
                                                                                                                                                                                                                                                                            if (textView27 != null) {
                                                                                                                                                                                                                                                                                userMissingId = ViewIds.deletedNewslettersCard;
                                                                                                                                                                                                                                                                                CardView cardView10 = (CardView) ViewFinder.findChild(userStatsView, ViewIds.deletedNewslettersCard);
                                                                                                                                                                                                                                                                                if (cardView10 != null) {
                                                                                                                                                                                                                                                                                    userMissingId = ViewIds.deletedNewslettersText;
                                                                                                                                                                                                                                                                                    TextView textView28 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.deletedNewslettersText);
                                                                                                                                                                                                                                                                                    if (textView28 != null) {
                                                                                                                                                                                                                                                                                        userMissingId = ViewIds.foxy;
                                                                                                                                                                                                                                                                                        ImageView imageView6 = (ImageView) ViewFinder.findChild(userStatsView, ViewIds.foxy);
                                                                                                                                                                                                                                                                                        if (imageView6 != null) {
                                                                                                                                                                                                                                                                                            userMissingId = ViewIds.guideLineHorizontal;
                                                                                                                                                                                                                                                                                            Guideline guideline4 = (Guideline) ViewFinder.findChild(userStatsView, ViewIds.guideLineHorizontal);
                                                                                                                                                                                                                                                                                            if (guideline4 != null) {
                                                                                                                                                                                                                                                                                                userMissingId = ViewIds.guidelineTop;
                                                                                                                                                                                                                                                                                                Guideline guideline5 = (Guideline) ViewFinder.findChild(userStatsView, ViewIds.guidelineTop);
                                                                                                                                                                                                                                                                                                if (guideline5 != null) {
                                                                                                                                                                                                                                                                                                    userMissingId = ViewIds.imageView3;
                                                                                                                                                                                                                                                                                                    ImageView imageView7 = (ImageView) ViewFinder.findChild(userStatsView, ViewIds.imageView3);
                                                                                                                                                                                                                                                                                                    if (imageView7 != null) {
                                                                                                                                                                                                                                                                                                        userMissingId = ViewIds.imageView4;
                                                                                                                                                                                                                                                                                                        ImageView imageView8 = (ImageView) ViewFinder.findChild(userStatsView, ViewIds.imageView4);
                                                                                                                                                                                                                                                                                                        if (imageView8 != null) {
                                                                                                                                                                                                                                                                                                            userMissingId = ViewIds.mailsDeletedCard;
                                                                                                                                                                                                                                                                                                            CardView cardView11 = (CardView) ViewFinder.findChild(userStatsView, ViewIds.mailsDeletedCard);
                                                                                                                                                                                                                                                                                                            if (cardView11 != null) {
                                                                                                                                                                                                                                                                                                                userMissingId = ViewIds.mailsLeftToTreatAmount;
                                                                                                                                                                                                                                                                                                                TextView textView29 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.mailsLeftToTreatAmount);
                                                                                                                                                                                                                                                                                                                if (textView29 != null) {
                                                                                                                                                                                                                                                                                                                    userMissingId = ViewIds.mailsLeftToTreatCard;
                                                                                                                                                                                                                                                                                                                    CardView cardView12 = (CardView) ViewFinder.findChild(userStatsView, ViewIds.mailsLeftToTreatCard);
                                                                                                                                                                                                                                                                                                                    if (cardView12 != null) {
                                                                                                                                                                                                                                                                                                                        userMissingId = ViewIds.mailsLeftToTreatText;
                                                                                                                                                                                                                                                                                                                        TextView textView30 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.mailsLeftToTreatText);
                                                                                                                                                                                                                                                                                                                        if (textView30 != null) {
                                                                                                                                                                                                                                                                                                                            userMissingId = ViewIds.mainTitle;
                                                                                                                                                                                                                                                                                                                            TextView textView31 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.mainTitle);
                                                                                                                                                                                                                                                                                                                            if (textView31 != null) {
                                                                                                                                                                                                                                                                                                                                userMissingId = ViewIds.shareYourStats;
                                                                                                                                                                                                                                                                                                                                CardView cardView13 = (CardView) ViewFinder.findChild(userStatsView, ViewIds.shareYourStats);
                                                                                                                                                                                                                                                                                                                                if (cardView13 != null) {
                                                                                                                                                                                                                                                                                                                                    userMissingId = ViewIds.shareYourStatsText;
                                                                                                                                                                                                                                                                                                                                    TextView textView32 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.shareYourStatsText);
                                                                                                                                                                                                                                                                                                                                    if (textView32 != null) {
                                                                                                                                                                                                                                                                                                                                        userMissingId = ViewIds.statsContent;
                                                                                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout10 = (ConstraintLayout) ViewFinder.findChild(userStatsView, ViewIds.statsContent);
                                                                                                                                                                                                                                                                                                                                        if (constraintLayout10 != null) {
                                                                                                                                                                                                                                                                                                                                            userMissingId = ViewIds.treatedNewslettersAmount;
                                                                                                                                                                                                                                                                                                                                            TextView textView33 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.treatedNewslettersAmount);
                                                                                                                                                                                                                                                                                                                                            if (textView33 != null) {
                                                                                                                                                                                                                                                                                                                                                userMissingId = ViewIds.treatedNewslettersCard;
                                                                                                                                                                                                                                                                                                                                                CardView cardView14 = (CardView) ViewFinder.findChild(userStatsView, ViewIds.treatedNewslettersCard);
                                                                                                                                                                                                                                                                                                                                                if (cardView14 != null) {
                                                                                                                                                                                                                                                                                                                                                    userMissingId = ViewIds.treatedNewslettersText;
                                                                                                                                                                                                                                                                                                                                                    TextView textView34 = (TextView) ViewFinder.findChild(userStatsView, ViewIds.treatedNewslettersText);
                                                                                                                                                                                                                                                                                                                                                    if (textView34 != null) {
                                                                                                                                                                                                                                                                                                                                                        // The user binding takes the section root, a button
                                                                                                                                                                                                                                                                                                                                                        // and ten text views. showStats reads its root,
                                                                                                                                                                                                                                                                                                                                                        // mainView, detailView, statsView and thirdView
                                                                                                                                                                                                                                                                                                                                                        // through tenthView through casts. The objects
                                                                                                                                                                                                                                                                                                                                                        // passed here must therefore be a ConstraintLayout,
                                                                                                                                                                                                                                                                                                                                                        // a MaterialButton and TextViews in the positions
                                                                                                                                                                                                                                                                                                                                                        // that binding's constructor expects.
                                                                                                                                                                                                                                                                                                                                                        CleaningCardHolder cleaningCardHolder = new CleaningCardHolder((ConstraintLayout) userStatsView, materialButton2, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, 9);
                                                                                                                                                                                                                                                                                                                                                        // Groups the unlocked root with both section
                                                                                                                                                                                                                                                                                                                                                        // bindings. showStats reads the global binding back
                                                                                                                                                                                                                                                                                                                                                        // through containerCells and the user binding
                                                                                                                                                                                                                                                                                                                                                        // through titleView, and makes exactly one of the
                                                                                                                                                                                                                                                                                                                                                        // two visible.
                                                                                                                                                                                                                                                                                                                                                        CategorySettingBinding categorySettingBinding = new CategorySettingBinding((ConstraintLayout) unlockedView, errorAndSwitchBinding, cleaningCardHolder, 2);
                                                                                                                                                                                                                                                                                                                                                        // The last root-level lookups follow the unlocked
                                                                                                                                                                                                                                                                                                                                                        // content. statsSection, titleDidYouKnow, view2 and
                                                                                                                                                                                                                                                                                                                                                        // viewPager are each required, and a null result for
                                                                                                                                                                                                                                                                                                                                                        // any of them ends at the throw directly after this
                                                                                                                                                                                                                                                                                                                                                        // chain.
                                                                                                                                                                                                                                                                                                                                                        missingId = ViewIds.statsSection;
                                                                                                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewFinder.findChild(inflate, ViewIds.statsSection);
                                                                                                                                                                                                                                                                                                                                                        if (constraintLayout11 != null) {
                                                                                                                                                                                                                                                                                                                                                            missingId = ViewIds.titleDidYouKnow;
                                                                                                                                                                                                                                                                                                                                                            TextView textView35 = (TextView) ViewFinder.findChild(inflate, ViewIds.titleDidYouKnow);
                                                                                                                                                                                                                                                                                                                                                            if (textView35 != null) {
                                                                                                                                                                                                                                                                                                                                                                missingId = ViewIds.view2;
                                                                                                                                                                                                                                                                                                                                                                View view2 = ViewFinder.findChild(inflate, ViewIds.view2);
                                                                                                                                                                                                                                                                                                                                                                if (view2 != null) {
                                                                                                                                                                                                                                                                                                                                                                    missingId = ViewIds.viewPager;
                                                                                                                                                                                                                                                                                                                                                                    // The pager found here is the one onViewCreated
                                                                                                                                                                                                                                                                                                                                                                    // later equips with an adapter, a page transformer
                                                                                                                                                                                                                                                                                                                                                                    // and the dots indicator through binding.
                                                                                                                                                                                                                                                                                                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChild(inflate, ViewIds.viewPager);
                                                                                                                                                                                                                                                                                                                                                                    if (viewPager2 != null) {
                                                                                                                                                                                                                                                                                                                                                                        // This is the one path that returns a view; every
                                                                                                                                                                                                                                                                                                                                                                        // other path through the method throws. The root
                                                                                                                                                                                                                                                                                                                                                                        // cast requires the layout's top element to be a
                                                                                                                                                                                                                                                                                                                                                                        // ConstraintLayout, and all groups are stored in
                                                                                                                                                                                                                                                                                                                                                                        // binding before the root is handed back to the
                                                                                                                                                                                                                                                                                                                                                                        // fragment manager.
                                                                                                                                                                                                                                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                                                                                                                                                                                                                                                                                                                        this.binding = new AppPasswordFormBinding(rootLayout, overlayBinding, dotsIndicator, lottieAnimationView3, scrollView, statsLockedBinding, categorySettingBinding, viewPager2, 13);
                                                                                                                                                                                                                                                                                                                                                                        ym.j.d("getRoot(...)", rootLayout);
                                                                                                                                                                                                                                                                                                                                                                        return rootLayout;
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                        // Reached when one of the four root-level views
                                                                                                                                                                                                                                                                                                                                                        // checked after the unlocked content is missing. The
                                                                                                                                                                                                                                                                                                                                                        // message is the fixed prefix joined to the full
                                                                                                                                                                                                                                                                                                                                                        // resource name from getResourceName, which itself
                                                                                                                                                                                                                                                                                                                                                        // throws Resources.NotFoundException if the ID has
                                                                                                                                                                                                                                                                                                                                                        // no name.
                                                                                                                                                                                                                                                                                                                                                        Resources resources5 = inflate.getResources();
                                                                                                                                                                                                                                                                                                                                                        String resourceName5 = resources5.getResourceName(missingId);
                                                                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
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
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                // Reached when a child of the user section is
                                                                                                                                                                                                                                                                // missing. The message names whatever userMissingId
                                                                                                                                                                                                                                                                // held at the failed lookup; for example, it names
                                                                                                                                                                                                                                                                // mailsLeftToTreatText if only that view is absent.
                                                                                                                                                                                                                                                                Resources resources6 = userStatsView.getResources();
                                                                                                                                                                                                                                                                String resourceName6 = resources6.getResourceName(userMissingId);
                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            // Reached only when user_stats itself is absent,
                                                                                                                                                                                                                                                            // since userStatsId is never reassigned. The name
                                                                                                                                                                                                                                                            // comes from unlockedView's resources.
                                                                                                                                                                                                                                                            Resources resources7 = unlockedView.getResources();
                                                                                                                                                                                                                                                            String resourceName7 = resources7.getResourceName(userStatsId);
                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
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
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                        // Reached when a child of the global section is
                                                                                                                                                                                        // missing, reporting globalMissingId through the
                                                                                                                                                                                        // section's resources.
                                                                                                                                                                                        Resources resources = globalStatsView.getResources();
                                                                                                                                                                                        String resourceName = resources.getResourceName(globalMissingId);
                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                                                                                    }
                                                                                                                                                                                    // missingId still holds global_stats here, because
                                                                                                                                                                                    // no root-level assignment happens between that
                                                                                                                                                                                    // lookup and this throw.
                                                                                                                                                                                    Resources resources8 = unlockedView.getResources();
                                                                                                                                                                                    String resourceName8 = resources8.getResourceName(missingId);
                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
                                                                                                                                                                                }
                                                                                                                                                                                // missingId holds statsContentUnlocked here: the
                                                                                                                                                                                // locked subtree passed completely, but the unlocked
                                                                                                                                                                                // one was not found.
                                                                                                                                                                                Resources resources9 = inflate.getResources();
                                                                                                                                                                                String resourceName9 = resources9.getResourceName(missingId);
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName9));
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
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            // Reached when a child of the locked content is
                                                                                                            // missing. lockedMissingId names it; for example, it
                                                                                                            // names googlePlayBadge if that image is absent.
                                                                                                            Resources resources2 = lockedView.getResources();
                                                                                                            String resourceName2 = resources2.getResourceName(lockedMissingId);
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when one of the root-level views between
                                                                                    // the referral card and the unlocked content is
                                                                                    // missing: the dots indicator, the progress
                                                                                    // animation, the scroll view, slidesContainer,
                                                                                    // statsContainer or the locked content.
                                                                                    Resources resources10 = inflate.getResources();
                                                                                    String resourceName10 = resources10.getResourceName(missingId);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName10));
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any child of the referral card is missing, naming referralMissingId
            // through the card's resources.
            Resources resources3 = referralCard.getResources();
            String resourceName3 = resources3.getResourceName(referralMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
        // Reached only when the referral card itself is absent. missingId has not been reassigned
        // since it was set to the card's ID, so the message names the card.
        Resources resources4 = inflate.getResources();
        String resourceName4 = resources4.getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
    }

    /**
     * Tears down in a fixed order: stop the Lottie animations and clear view animations in the
     * referral overlay and progress view, cancel the view model's job, clear the arguments, and
     * call the superclass last. It reads both binding and presenter, so it assumes onCreateView
     * and onViewCreated ran for the view being destroyed. A missing presenter ends in a throw
     * before the superclass call.
     */
    @Override
    public final void onDestroyView() {
        // cancelAnimation on the overlay's callbacks animation and on progressStats stops Lottie
        // playback on views that are about to be detached from the fragment.
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        ym.j.b(appPasswordFormBinding);
        ((LottieAnimationView) ((OverlayBinding) appPasswordFormBinding.overlay).callbacks).cancelAnimation();
        AppPasswordFormBinding appPasswordFormBinding2 = this.binding;
        ym.j.b(appPasswordFormBinding2);
        ((LottieAnimationView) appPasswordFormBinding2.progressStats).cancelAnimation();
        // clearAnimation on overlay.present removes any view animation on the layout that
        // showStats animates through animateAlphaTranslate. The same is then done on the pageStore
        // animation view, which showError equips with an animator listener.
        AppPasswordFormBinding appPasswordFormBinding3 = this.binding;
        ym.j.b(appPasswordFormBinding3);
        ((ConstraintLayout) ((OverlayBinding) appPasswordFormBinding3.overlay).present).clearAnimation();
        AppPasswordFormBinding appPasswordFormBinding4 = this.binding;
        ym.j.b(appPasswordFormBinding4);
        ((LottieAnimationView) ((OverlayBinding) appPasswordFormBinding4.overlay).pageStore).clearAnimation();
        // cancelJob pairs with the initJob call in onViewCreated. The null check ends in a throw,
        // so onDestroyView cannot silently skip the cancellation.
        StatsViewModel statsViewModel = this.presenter;
        if (statsViewModel == null) {
            ym.j.k("presenter");
            throw null;
        }
        statsViewModel.cancelJob();
        // Clearing the arguments removes KEY_REFERRAL_PAGE along with every other entry. If the
        // fragment later creates a new view on a version below API 33, onViewCreated finds no
        // HomePage in the emptied bundle and sets syncState to null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
        }
        // The superclass runs after all local cleanup, while the views read above still belong to
        // this fragment.
        super.onDestroyView();
    }

    /**
     * Runs each time the fragment resumes, not only the first time: it posts a DelayedAction bound
     * to this fragment and logs the STATS analytics event. A missing view skips the post and a
     * detached activity skips the log, each independently of the other.
     */
    @Override
    public final void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // postDelayed queues the action on the view's message queue to run 200 milliseconds
            // later on the main thread, after onResume has returned, rather than running it inside
            // this callback.
            view.postDelayed(new DelayedAction(16, this), 200);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The event is logged on every resume, with the activity as context and false as its
            // third argument.
            getAnalyticsManager().logEvent(activity, AnalyticsEvent.STATS, false);
        }
    }

    /**
     * Wires the screen once its views exist. It sets the toolbar title, builds the data source and
     * view model, configures the slide pager and its dots, registers this fragment with the view
     * model, stores the referral page from the arguments, and launches a FlowCoroutine. The
     * binding must already hold views, which onCreateView ensures by returning only after building
     * it.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        HomePage homePage;

        ym.j.e("view", view);
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppBarKt.setToolbarTitle(activity, null, false, 7);
        }
        UserRepository userRepository = getUserRepository();
        AuthPreferences preferencesManager = getPreferencesManager();
        Context requireContext = requireContext();
        ym.j.d("requireContext(...)", requireContext);
        // The data source combines the user repository, the auth preferences and the context.
        // requireContext throws IllegalStateException when the fragment has no host, so this line
        // assumes the fragment is attached, which holds during onViewCreated.
        StatsSource statsSource = new StatsSource(userRepository, preferencesManager, requireContext);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // A new view model is created on each onViewCreated, replacing the previous one, and
        // receives Dispatchers.Main, the main-thread coroutine dispatcher. The previous instance's
        // job was cancelled in the preceding onDestroyView.
        this.presenter = new StatsViewModel(statsSource, kotlinx.coroutines.Dispatchers.getMain());
        // The pager adapter is built from this fragment and installed before the dots indicator is
        // attached.
        ScreensPagerAdapter screensPagerAdapter = new ScreensPagerAdapter(this, 1);
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        ym.j.b(appPasswordFormBinding);
        // The pager is taken from binding, so it is the same instance whose presence onCreateView
        // already checked.
        ViewPager2 viewPager2 = (ViewPager2) appPasswordFormBinding.viewPager;
        viewPager2.setAdapter(screensPagerAdapter);
        // Disabling padding and child clipping lets pages draw outside the pager's own bounds, so
        // neighbouring slides are not cut off at its edges. setOffscreenPageLimit(3) keeps up to
        // three pages on each side of the current one created and laid out, so those neighbours
        // exist before they scroll into view.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        viewPager2.setOffscreenPageLimit(3);
        // The page transformer is a SubscriptionAdapter, given the pager itself and the
        // stats_slide_margin dimension as whole pixels, since getDimensionPixelOffset truncates.
        // ViewPager2 calls the transformer for each attached page as the pager scrolls.
        viewPager2.setPageTransformer(new SubscriptionAdapter(viewPager2.getResources().getDimensionPixelOffset(R.dimen.stats_slide_margin), viewPager2));
        AppPasswordFormBinding appPasswordFormBinding2 = this.binding;
        ym.j.b(appPasswordFormBinding2);
        ((DotsIndicator) appPasswordFormBinding2.dotsIndicator).setViewPager2(viewPager2);
        StatsViewModel statsViewModel = this.presenter;
        if (statsViewModel == null) {
            ym.j.k("presenter");
            throw null;
        }
        // initJob gives the view model this fragment before anything is launched, and pairs with
        // cancelJob in onDestroyView.
        statsViewModel.initJob(this);
        // Only NullPointerException is caught. If one is raised while reading the arguments,
        // assigning syncState or launching, it is logged and the method returns normally. If it
        // happens before the launch call, no coroutine is started for this view.
        try {
            StatsViewModel statsViewModel2 = this.presenter;
            if (statsViewModel2 == null) {
                ym.j.k("presenter");
                throw null;
            }
            Bundle arguments = getArguments();
            if (arguments != null) {
                // From API 33 the page is read through BundleArgs; older versions use the untyped
                // getSerializable. On those versions the value is kept only if it is a HomePage,
                // so a missing key and a value of another type both yield null, and the cast after
                // the check cannot fail.
                if (Build.VERSION.SDK_INT >= 33) {
                    homePage = (HomePage) BundleArgs.getReferralPage(arguments);
                }
                else {
                    Serializable serializable = arguments.getSerializable("KEY_REFERRAL_PAGE");
                    if (!(serializable instanceof HomePage)) {
                        serializable = null;
                    }
                    homePage = (HomePage) serializable;
                }
            }
            else {
                // Without arguments there is no referral page, and syncState becomes null.
                homePage = null;
            }
            // syncState is assigned before the FlowCoroutine is built from this view model and
            // launched through CoroutineLauncher, so the value is already in place when that
            // coroutine starts.
            statsViewModel2.syncState = homePage;
            FlowCoroutine flowCoroutine = new FlowCoroutine(statsViewModel2, null, 7);
            CoroutineLauncher.launch(statsViewModel2, null, flowCoroutine, 3);
        }
        catch (NullPointerException e) {
            // On a caught NullPointerException, the error is reported through DebugLogger.logError
            // and onViewCreated finishes without rethrowing.
            LoggerHolder.logger.getClass();
            DebugLogger.logError();
        }
    }

    /**
     * Called through RefreshableScreen. Here a refresh only scrolls the stats scroll view back to
     * the top with a smooth animation; it does not reload any figures.
     */
    @Override
    public final void refresh() {
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        ym.j.b(appPasswordFormBinding);
        ((ScrollView) appPasswordFormBinding.scrollView).smoothScrollTo(0, 0);
    }

    /**
     * Puts the referral overlay into a second state: one layout is hidden and another shown, str
     * is set as text, and two click handlers carrying str are attached. It touches only overlay
     * views, leaving the stats sections and the loading state as they were.
     */
    public final void showError(String str) {
        // pageState is set GONE (8) and pendingPage VISIBLE (0). Nothing in this class switches
        // them back, so the swap stays in place for the rest of this view.
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        ym.j.b(appPasswordFormBinding);
        ((ConstraintLayout) ((OverlayBinding) appPasswordFormBinding.overlay).pageState).setVisibility(8);
        AppPasswordFormBinding appPasswordFormBinding2 = this.binding;
        ym.j.b(appPasswordFormBinding2);
        ((ConstraintLayout) ((OverlayBinding) appPasswordFormBinding2.overlay).pendingPage).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding3 = this.binding;
        ym.j.b(appPasswordFormBinding3);
        // An animator listener built with this fragment is added to the pageStore animation. Such
        // listeners accumulate, one per call, while each setOnClickListener call that follows
        // replaces any earlier click handler on its view.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ((OverlayBinding) appPasswordFormBinding3.overlay).pageStore;
        androidx.appcompat.widget.c_2 animatorListener = new androidx.appcompat.widget.c_2(5, this);
        lottieAnimationView.addAnimatorListener(animatorListener);
        // pageStore and pageValue each get a CodeClickListener holding this fragment and str, with
        // last arguments 0 and 1, so the two views get separate handlers over the same string.
        AppPasswordFormBinding appPasswordFormBinding4 = this.binding;
        ym.j.b(appPasswordFormBinding4);
        ((LottieAnimationView) ((OverlayBinding) appPasswordFormBinding4.overlay).pageStore).setOnClickListener(new CodeClickListener(this, str, 0));
        // str is shown in the lastOffset text view. A null str shows empty text, because TextView
        // treats null as an empty string.
        AppPasswordFormBinding appPasswordFormBinding5 = this.binding;
        ym.j.b(appPasswordFormBinding5);
        ((TextView) ((OverlayBinding) appPasswordFormBinding5.overlay).lastOffset).setText(str);
        AppPasswordFormBinding appPasswordFormBinding6 = this.binding;
        ym.j.b(appPasswordFormBinding6);
        ((ShapeableImageView) ((OverlayBinding) appPasswordFormBinding6.overlay).pageValue).setOnClickListener(new CodeClickListener(this, str, 1));
    }

    /**
     * Fills the screen from a StatsDisplay. It ends the loading state, shows the unlocked content
     * and hides the locked content, then shows either the personal section or the global section,
     * depending on whether the user has treated any newsletters. The referral text appears only
     * when there is at least one referee, while the overlay button listener and the entrance
     * animation are set on every call. str replaces firstName in the headline of whichever section
     * is shown, and str2 reaches only the personal share button.
     */
    public final void showStats(StatsDisplay statsDisplay, String str, String str2) {

        ym.j.e("stats", statsDisplay);
        // Loading ends first: setLoading(false) hides the progress animation and shows the scroll
        // view, and every later change happens inside that now visible scroll view.
        Boolean bool = Boolean.FALSE;
        setLoading(bool);
        // The unlocked content is made VISIBLE (0) and the locked content GONE (8) on every call;
        // no method here reverses this.
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        ym.j.b(appPasswordFormBinding);
        ((ConstraintLayout) ((CategorySettingBinding) appPasswordFormBinding.statsContentUnlocked).root).setVisibility(0);
        AppPasswordFormBinding appPasswordFormBinding2 = this.binding;
        ym.j.b(appPasswordFormBinding2);
        ((ConstraintLayout) ((StatsLockedBinding) appPasswordFormBinding2.statsContentLocked).root).setVisibility(8);
        // The test is strictly greater than zero, so a user with 0 treated newsletters, or a
        // negative count, gets the global figures instead of personal ones. Each branch hides the
        // other section, so repeated calls with different data switch cleanly between them.
        if (statsDisplay.getUser().getTreatedNewsletters() > 0) {
            // Personal branch: the global section is set GONE and the personal section VISIBLE
            // before any of its fields are filled.
            UserStats user = statsDisplay.getUser();
            AppPasswordFormBinding appPasswordFormBinding3 = this.binding;
            ym.j.b(appPasswordFormBinding3);
            ((ConstraintLayout) ((ErrorAndSwitchBinding) ((CategorySettingBinding) appPasswordFormBinding3.statsContentUnlocked).containerCells).root).setVisibility(8);
            AppPasswordFormBinding appPasswordFormBinding4 = this.binding;
            ym.j.b(appPasswordFormBinding4);
            ((ConstraintLayout) ((CleaningCardHolder) ((CategorySettingBinding) appPasswordFormBinding4.statsContentUnlocked).titleView).root).setVisibility(0);
            AppPasswordFormBinding appPasswordFormBinding5 = this.binding;
            ym.j.b(appPasswordFormBinding5);
            // The personal section's binding is read back through titleView of the unlocked
            // binding.
            CleaningCardHolder cleaningCardHolder = (CleaningCardHolder) ((CategorySettingBinding) appPasswordFormBinding5.statsContentUnlocked).titleView;

            // The headline is built in two passes on the statistics_space_won template. First
            // firstName is replaced by str; then number is replaced, in that result, by the
            // storage saved as formatted by CommonUtils.formatCapacity. The finished text is drawn
            // in seventhView with blue highlighting.
            String string = getString(R.string.statistics_space_won);
            ym.j.d("getString(...)", string);
            String nameText = AppUtils.replacePlaceholders(string, new kotlin.Pair("firstName", str));
            Context requireContext = requireContext();
            ym.j.d("requireContext(...)", requireContext);
            String formatCapacity = CommonUtils.formatCapacity(requireContext, user.getStorageSavedInKo());
            String spaceWonText = AppUtils.replacePlaceholders(nameText, new kotlin.Pair("number", formatCapacity));
            TextView textView = (TextView) cleaningCardHolder.seventhView;
            AppUtilsKt.setHighlightedText(textView, spaceWonText, R.color.blue, null);
            // eighthView gets the statistics_share string through the resource-based variant of
            // the same highlighting helper.
            AppUtilsKt.setHighlightedTextRes((TextView) cleaningCardHolder.eighthView, R.string.statistics_share);

            // Counts are written with String.valueOf, so no digit grouping or locale digits are
            // applied: 12345 auto-deleted newsletters appear as 12345.
            TextView textView2 = (TextView) cleaningCardHolder.thirdView;
            String valueOf = String.valueOf(user.getAutoDeletedNewsletters());
            // Each plural label is chosen with quantity 2 when its count is above zero and 1
            // otherwise, never with the count itself. For example, 0 deleted mails picks the form
            // for 1, and 7 picks the form for 2. The locale's plural rules decide which form those
            // two quantities select. The same pattern covers auto-deleted newsletters, deleted
            // mails, sorted newsletters and mails left to sort. The share button then gets a
            // StatsClickListener holding this fragment, the user stats and str2.
            textView2.setText(valueOf);
            ((TextView) cleaningCardHolder.fourthView).setText(getResources().getQuantityString(R.plurals.statistics_autodelete, user.getAutoDeletedNewsletters() > 0 ? 2 : 1));
            ((TextView) cleaningCardHolder.detailView).setText(String.valueOf(user.getDeletedMails()));
            ((TextView) cleaningCardHolder.statsView).setText(getResources().getQuantityString(R.plurals.statistics_deleted, user.getDeletedMails() > 0 ? 2 : 1));
            ((TextView) cleaningCardHolder.ninthView).setText(String.valueOf(user.getTreatedNewsletters()));
            ((TextView) cleaningCardHolder.tenthView).setText(getResources().getQuantityString(R.plurals.statistics_newsletters_sorted, user.getTreatedNewsletters() > 0 ? 2 : 1));
            ((TextView) cleaningCardHolder.fifthView).setText(String.valueOf(user.getRemainsMailsToTreat()));
            ((TextView) cleaningCardHolder.sixthView).setText(getResources().getQuantityString(R.plurals.statistics_mails_to_sort, user.getRemainsMailsToTreat() > 0 ? 2 : 1));
            ((MaterialButton) cleaningCardHolder.mainView).setOnClickListener(new StatsClickListener(this, user, str2, 0));
        } else {
            // Global branch, taken when treated newsletters are zero or fewer: the global section
            // is set VISIBLE and the personal one GONE, then its greeting and three figures are
            // filled.
            GlobalStats global = statsDisplay.getGlobal();
            AppPasswordFormBinding appPasswordFormBinding6 = this.binding;
            ym.j.b(appPasswordFormBinding6);
            ((ConstraintLayout) ((ErrorAndSwitchBinding) ((CategorySettingBinding) appPasswordFormBinding6.statsContentUnlocked).containerCells).root).setVisibility(0);
            AppPasswordFormBinding appPasswordFormBinding7 = this.binding;
            ym.j.b(appPasswordFormBinding7);
            ((ConstraintLayout) ((CleaningCardHolder) ((CategorySettingBinding) appPasswordFormBinding7.statsContentUnlocked).titleView).root).setVisibility(8);
            AppPasswordFormBinding appPasswordFormBinding8 = this.binding;
            ym.j.b(appPasswordFormBinding8);
            // The global section's binding is read back through containerCells of the unlocked
            // binding.
            ErrorAndSwitchBinding errorAndSwitchBinding = (ErrorAndSwitchBinding) ((CategorySettingBinding) appPasswordFormBinding8.statsContentUnlocked).containerCells;

            TextView textView3 = (TextView) errorAndSwitchBinding.third;
            // The greeting uses statistics_figures_users with only firstName replaced by str, and
            // is highlighted in blue like the personal headline.
            String string2 = getString(R.string.statistics_figures_users);
            ym.j.d("getString(...)", string2);
            AppUtilsKt.setHighlightedText(textView3, AppUtils.replacePlaceholders(string2, new kotlin.Pair("firstName", str)), R.color.blue, null);

            TextView textView4 = (TextView) errorAndSwitchBinding.second;
            long deletedMails = global.getDeletedMails();
            // A CompactDecimalFormat in LONG style for the default locale is made on each call. It
            // rounds the deleted-mail total to a short worded form, so 1,200,000 becomes 1.2
            // million in English.
            CompactDecimalFormat instance = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.LONG);
            String format = instance.format(deletedMails);

            // The compact string fills the second field. The fourth field then gets the storage
            // value divided by 1,000,000,000 in floating point, printed with two decimals in the
            // default locale: 3,456,000,000 gives 3.456, shown as 3.46 in English or 3,46 in
            // French. Arrays.copyOf only copies the one-element argument array for the varargs
            // call. The average per account goes into the first field through String.valueOf.
            textView4.setText(format);
            ((TextView) errorAndSwitchBinding.fourth).setText(String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(global.getStorageSavedInKo() / 1000000000.0d)}, 1)));
            ((TextView) errorAndSwitchBinding.first).setText(String.valueOf(global.getAverageNewslettersPerAccount()));
        }
        // Referrals can be null. The referee text and its container are made visible only when at
        // least one referee exists. Nothing here hides them, so with no referees they keep the
        // visibility they already had.
        Referrals referrals = statsDisplay.getReferrals();
        if (referrals != null && !referrals.getReferees().isEmpty()) {
            AppPasswordFormBinding appPasswordFormBinding9 = this.binding;
            ym.j.b(appPasswordFormBinding9);
            ((TextView) ((OverlayBinding) appPasswordFormBinding9.overlay).listener).setVisibility(0);
            AppPasswordFormBinding appPasswordFormBinding10 = this.binding;
            ym.j.b(appPasswordFormBinding10);
            TextView textView5 = (TextView) ((OverlayBinding) appPasswordFormBinding10.overlay).listener;
            // Unlike the stats labels, this plural is chosen with the real referee count, so three
            // referees select the locale's form for 3. That count, and a tree count derived by
            // AttachmentPreviews.toTreeCount from the referral sqm value, are formatted by
            // CommonUtils.formatNumber and substituted for nb_sponsored and trees.
            String quantityString = getResources().getQuantityString(R.plurals.referral_nb_referred, referrals.getReferees().size());
            ym.j.d("getQuantityString(...)", quantityString);
            String formatNumber = CommonUtils.formatNumber(referrals.getReferees().size());
            String formatNumber2 = CommonUtils.formatNumber(AttachmentPreviews.toTreeCount(referrals.getSqm()));
            // The filled text is shown through showTooltipSimple on the listener text view with
            // the stats_accent color, and the anchorOffset layout is then made VISIBLE.
            AppUtilsKt.showTooltipSimple(textView5, AppUtils.replacePlaceholders(quantityString, new kotlin.Pair("nb_sponsored", formatNumber), new kotlin.Pair("trees", formatNumber2)), R.color.stats_accent);
            AppPasswordFormBinding appPasswordFormBinding11 = this.binding;
            ym.j.b(appPasswordFormBinding11);
            ((ConstraintLayout) ((OverlayBinding) appPasswordFormBinding11.overlay).anchorOffset).setVisibility(0);
        }
        // The overlay button gets a ReferralClickListener bound to this fragment on every call,
        // whether or not referrals exist, replacing any earlier handler.
        AppPasswordFormBinding appPasswordFormBinding12 = this.binding;
        ym.j.b(appPasswordFormBinding12);
        ((MaterialButton) ((OverlayBinding) appPasswordFormBinding12.overlay).contentView).setOnClickListener(new ReferralClickListener(15, this));
        AppPasswordFormBinding appPasswordFormBinding13 = this.binding;
        ym.j.b(appPasswordFormBinding13);
        // animateAlphaTranslate is started on overlay.present with the arguments 200 and 500 on
        // each call. onDestroyView clears animation on this same layout.
        AppUtilsKt.animateAlphaTranslate((ConstraintLayout) ((OverlayBinding) appPasswordFormBinding13.overlay).present, 200L, 500L, null);
    }

    /**
     * Switches between the progress animation and the scroll view. true makes progressStats
     * VISIBLE (0) and the scroll view GONE (8), and false does the reverse, so after each call
     * exactly one of the two is shown. The Boolean is unboxed, so passing null throws
     * NullPointerException.
     */
    public final void setLoading(Boolean bool) {
        AppPasswordFormBinding appPasswordFormBinding = this.binding;
        ym.j.b(appPasswordFormBinding);
        ((LottieAnimationView) appPasswordFormBinding.progressStats).setVisibility(bool.booleanValue() ? 0 : 8);
        AppPasswordFormBinding appPasswordFormBinding2 = this.binding;
        ym.j.b(appPasswordFormBinding2);
        ((ScrollView) appPasswordFormBinding2.scrollView).setVisibility(bool.booleanValue() ? 8 : 0);
    }
}
