/*
 * Shows a bottom sheet listing accounts with a checkbox each, below a sheet handle, a title, an
 * info card and a divider, and ending with a validate button when more than one account exists.
 * onCreateView hosts a ComposeView whose content is AccountPickerLambda. ComposeSheetContent lays
 * out the column, ComposeAttachmentList hands AccountListContent to a lazy column, and
 * AccountPickerScreen draws a row by calling ComposeInboxContent. The sheet reports to the
 * AttachmentFragment it targets: the listener is set in onAttach, cleared in onDetach, and used on
 * dismiss to call publishOnGoingDemand on its view model. onResume expands the sheet and sets it
 * to skip the collapsed state.
 */
package app.attachment3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.actions.AccountClickLambda;
import app.analytics3.MultiCaseLambda;
import app.animation.CheckboxColors;
import app.attachment2.ListRecomposeLambda;
import app.attachments.AttachmentFragment;
import app.attachments.AttachmentsUiState;
import app.attachments.AttachmentsViewModel;
import app.attachments.Idle;
import app.attachments.Loading;
import app.attachments.UpdateAttachment;
import app.auth.dialog.BaseBottomSheetDialogFragment;
import app.callbacks2.TaggedCallback;
import app.components.IconComposables;
import app.compose.ResourceComposables;
import app.picker.AccountListContent;
import providers.ProviderType;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.recompose.RecomposeLambda;
import app.resource.AnalyticsUtils;
import app.ui.sheet.SheetHandleKt;
import app.util.CommonUtils;
import app.helpers.AppUtils;
import app.util2.CallAwaiter;

import b6.u_2;

import c0.l0_2;
import c0.p0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.compose.s0_2;
import c0.t_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.slot.x1_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.solvevia.android.R;
import io.solvevia.android.data.entity.Account;

import java.util.Arrays;
import java.util.List;

import k2.g0_2;

import n0.d1_2;
import app.feedback.j3_2;
import n0.s_2;
import app.feedback.t1_2;

import androidx.compose.runtime.CompositionLocalMap;

import ui.theme.ThemeKt;

public final class AttachmentInboxFragment extends BaseBottomSheetDialogFragment {

	/**
	 * Non-null only between onAttach and onDetach, and only when the target fragment is an
	 * AttachmentFragment; onDismiss checks it for null before using it.
	 */
	public AttachmentFragment listener;
	public final AttachmentsViewModel viewModel;
	/**
	 * Built lazily from MultiCaseLambda(18, this). AccountPickerScreen casts its value to Account
	 * and passes it as the current account, which is the only row that can show the file count.
	 */
	public final kotlin.Lazy lazyState;

	public AttachmentInboxFragment(final AttachmentsViewModel viewModel) {
		this.viewModel = viewModel;
		this.lazyState = AnalyticsUtils.lazy(new MultiCaseLambda(18, this));
	}

	/**
	 * The system's, when it recreates the sheet (rotation, process restore): the view model it was
	 * given is lost and home rebuilds its tab, so the sheet closes itself in onCreate.
	 */
	public AttachmentInboxFragment() {
		this(null);
	}

	/**
	 * One account row: provider icon, e-mail with the file count and a checkbox.
	 */
	public static final void ComposeInboxContent(final AttachmentInboxFragment fragment, final Account account,
			final Account selectedAccount, final Account currentAccount, final AttachmentsUiState uiState,
			final xm.c_2 onCheckedChange, final boolean singleAccount, final q0.o_2 composer, final int changed) {
		// Each parameter has a three-bit slot in changed: account 14, selectedAccount 112,
		// currentAccount 896, uiState 7168, onCheckedChange 57344, singleAccount 458752. A slot
		// the caller left at zero gets the high or low value of its pair (for example 4 or 2) from
		// the matching composer probe.
		composer.U(84715408);
		int flags;
		if ((changed & 14) == 0) {
			flags = (composer.f(account) ? 4 : 2) | changed;
		} else {
			flags = changed;
		}
		if ((changed & 112) == 0) {
			flags |= composer.f(selectedAccount) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			flags |= composer.f(currentAccount) ? 256 : 128;
		}
		if ((changed & 7168) == 0) {
			flags |= composer.f(uiState) ? 2048 : 1024;
		}
		if ((57344 & changed) == 0) {
			flags |= composer.h(onCheckedChange) ? 16384 : 8192;
		}
		if ((458752 & changed) == 0) {
			flags |= composer.g(singleAccount) ? 131072 : 65536;
		}
		// 74898 is 2+16+128+1024+8192+65536, the low value of each of the six slots, with bit 0x1
		// clear. The row is skipped only when the flags masked by 374491 equal exactly that and
		// composer.z() returns true.
		if ((374491 & flags) == 74898 && composer.z()) {
			composer.N();
		} else {
			// The account's provider string is mapped to a ProviderType, and its getIcon()
			// supplies the icon drawn first in the row.
			final String provider = account.getProvider();
			final ProviderType providerType = ProviderType.toMailProvider(provider);
			final androidx.compose.ui.Alignment.Vertical verticalAlignment = c1.b_2.D;
			final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = c0.i.e;
			// The row's click callback is rebuilt when the composer.f probes flag onCheckedChange,
			// selectedAccount or account, or when I() returns q0.l_2.a; otherwise the stored one
			// is reused.
			final boolean inputsChanged = composer.f(onCheckedChange) | composer.f(selectedAccount) | composer.f(account);
			Object remembered = composer.I();
			if (inputsChanged || remembered == q0.l_2.a) {
				remembered = new AccountClickLambda(onCheckedChange, selectedAccount, account, 12);
				composer.c0(remembered);
			}
			final kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0) remembered;
			final androidx.compose.ui.Modifier.Companion modifier = c1.l_2.a;
			final androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.a_2.e(modifier, false, null, onRowClick, 7);
			final MeasurePolicy rowMeasurePolicy = p0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
			final int rowKeyHash = composer.P;
			final CompositionLocalMap rowLocals = composer.m();
			final androidx.compose.ui.Modifier rowMaterialized = c1.a_2.c(rowModifier, composer);
			final kotlin.jvm.functions.Function0 nodeConstructor = b2.i.b;
			// The row node is set up in a fixed order: W(), then l(nodeConstructor) when
			// composer.O is true or f0() otherwise, then the b2.i setters for measure policy,
			// composition locals, key hash and modifier.
			composer.W();
			if (composer.O) {
				composer.l(nodeConstructor);
			} else {
				composer.f0();
			}
			final kotlin.jvm.functions.Function2 setMeasurePolicy = b2.i.e;
			q0.e_2.Q(rowMeasurePolicy, composer, setMeasurePolicy);
			final kotlin.jvm.functions.Function2 setCompositionLocals = b2.i.d;
			q0.e_2.Q(rowLocals, composer, setCompositionLocals);
			final kotlin.jvm.functions.Function2 setCompositeKeyHash = b2.i.f;
			// The key hash is written only when composer.O is true or the value returned by I()
			// differs from rowKeyHash.
			if (composer.O || !ym.j.a(composer.I(), rowKeyHash)) {
				q0.c_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
			}
			final kotlin.jvm.functions.Function2 setModifier = b2.i.c;
			q0.e_2.Q(rowMaterialized, composer, setModifier);
			IconComposables.Image(PainterResources_androidKt.painterResource(providerType.getIcon(), composer, 0), null, null, null,
					0.0F, null, composer, 56, 124);
			c0.b_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 12), composer);
			final androidx.compose.ui.Modifier columnModifier = s0_2.a(s0_2.a, modifier, 1.0F);
			final MeasurePolicy columnMeasurePolicy = t_2.a(c0.i.c, c1.b_2.E, composer, 0);
			final int columnKeyHash = composer.P;
			final CompositionLocalMap columnLocals = composer.m();
			final androidx.compose.ui.Modifier columnMaterialized = c1.a_2.c(columnModifier, composer);
			// The text column repeats the row's node set-up with its own measure policy, locals,
			// key hash and modifier, reusing the same constructor and setters.
			composer.W();
			if (composer.O) {
				composer.l(nodeConstructor);
			} else {
				composer.f0();
			}
			q0.e_2.Q(columnMeasurePolicy, composer, setMeasurePolicy);
			q0.e_2.Q(columnLocals, composer, setCompositionLocals);
			if (composer.O || !ym.j.a(composer.I(), columnKeyHash)) {
				q0.c_2.t(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
			}
			q0.e_2.Q(columnMaterialized, composer, setModifier);
			final String email = account.getEmail();
			// E-mail line style: size 17, line height 24, weight 500.
			final long emailFontSize = u_2.F(17);
			final long emailLineHeight = u_2.F(24);
			final androidx.compose.ui.text.font.FontWeight emailWeight = new androidx.compose.ui.text.font.FontWeight(500);
			final long emailColor = d1_2.a(composer).c();
			j3_2.b(email, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
					new g0_2(emailColor, emailFontSize, emailWeight, 0L, 0, emailLineHeight, 16646136), composer, 0, 0,
					65534);
			c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 2), composer);
			String s2;
			// The label depends on uiState: Idle gives the count text with 0, Loading gives the
			// scanning text, UpdateAttachment gives its attachment count, and any other state
			// gives an empty label. Each branch pairs T(key) with q(false).
			if (ym.j.a(uiState, Idle.INSTANCE)) {
				composer.T(614332811);
				// Zero fills both the positional format argument and the "number" placeholder.
				final Object[] formatArgs = {0};
				s2 = AppUtils.replacePlaceholders(androidx.compose.ui.res.Resources_androidKt.resources(composer, 0)
						.getString(R.string.attachment_inbox_files_count, Arrays.copyOf(formatArgs, 1)),
						new kotlin.Pair("number", "0"));
				composer.q(false);
			} else if (uiState instanceof Loading) {
				composer.T(614333036);
				s2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.cleaning_scanning, composer, 0);
				composer.q(false);
			} else if (uiState instanceof UpdateAttachment) {
				composer.T(614333322);
				final kotlin.Pair[] placeholders = new kotlin.Pair[1];
				final Object[] formatArgs = new Object[1];
				final List attachments = ((UpdateAttachment) uiState).attachments;
				// The size is used twice, as format argument and as the "number" placeholder; for
				// example, 5 attachments give formatArgs {5} and ("number", "5").
				formatArgs[0] = attachments.size();
				final String string = androidx.compose.ui.res.Resources_androidKt.resources(composer, 0)
						.getString(R.string.attachment_inbox_files_count, Arrays.copyOf(formatArgs, 1));
				placeholders[0] = new kotlin.Pair("number", String.valueOf(attachments.size()));
				s2 = AppUtils.replacePlaceholders(string, placeholders);
				composer.q(false);
			} else {
				composer.T(1864469037);
				composer.q(false);
				s2 = "";
			}
			composer.T(354937016);
			// The file count is only shown under the current account
			if (account.equals(currentAccount) && !ym.j.a(s2, "")) {
				// An empty label, as the fallback branch produces, also hides the count line. Its
				// style is size 12, line height 16, weight 600.
				final long countFontSize = u_2.F(12);
				final long countLineHeight = u_2.F(16);
				final androidx.compose.ui.text.font.FontWeight countWeight = new androidx.compose.ui.text.font.FontWeight(600);
				final long countColor = d1_2.a(composer).f();
				j3_2.b(s2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
						new g0_2(countColor, countFontSize, countWeight, 0L, 0, countLineHeight, 16646136), composer, 0,
						0, 65534);
			}
			// q(false) pairs with T(354937016) and q(true) with the column's W(), so the checkbox
			// that follows is placed in the row itself; the later q(true) pairs with the row's
			// W().
			composer.q(false);
			composer.q(true);
			// The checked value is ym.j.a(selectedAccount, account), and !singleAccount is passed
			// as the third argument. flags >> 9 & 0x70 moves the onCheckedChange slot (57344) down
			// to 0x70; for example, 0x4000 becomes 0x20.
			IconComposables.Checkbox(ym.j.a(selectedAccount, account), onCheckedChange, !singleAccount,
					new CheckboxColors(ThemeKt.currentPalette(composer).accent, ThemeKt.currentPalette(composer).outline,
							ThemeKt.currentPalette(composer).background, ThemeKt.currentPalette(composer).disabledBorder),
					null, composer, flags >> 9 & 0x70);
			composer.q(true);
		}
		// When s() returns a scope, a RecomposeLambda holding every argument except the composer
		// is registered on it with d(); when it returns null, nothing is registered.
		final q0.d1_2 scope = composer.s();
		if (scope == null) {
			return;
		}
		scope.d(new RecomposeLambda(fragment, account, selectedAccount, currentAccount, uiState, onCheckedChange,
				singleAccount, changed));
	}

	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		// Only a target of type AttachmentFragment becomes the listener; any other target, or no
		// target, leaves listener null.
		final Fragment targetFragment = getTargetFragment();
		AttachmentFragment listener = null;
		final AttachmentFragment targetListener;
		if (targetFragment instanceof AttachmentFragment) {
			targetListener = (AttachmentFragment) targetFragment;
		} else {
			targetListener = null;
		}
		if (targetListener == null) {
			this.getActivity();
		} else {
			listener = targetListener;
		}
		this.listener = listener;
	}

	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		// A null viewModel ends the sheet right after creation through dismissAllowingStateLoss.
		if (this.viewModel == null) {
			this.dismissAllowingStateLoss();
		}
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		// The returned root is a LinearLayout whose only child is the ComposeView.
		final LinearLayout linearLayout = new LinearLayout(this.requireContext());
		final Context requireContext = this.requireContext();
		final ComposeView composeView = new ComposeView(requireContext, null, 6);
		composeView.setViewCompositionStrategy(x1_2.b);
		// The content is AccountPickerLambda(this, 2, (byte) 0), wrapped by y0.b_2.d under key
		// 1801953345.
		final AccountPickerLambda content = new AccountPickerLambda(this, 2, (byte) 0);
		composeView.setContent(y0.b_2.d(1801953345, content, true));
		linearLayout.addView((View) composeView);
		return (View) linearLayout;
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		this.listener = null;
	}

	@Override
	public final void onDismiss(final DialogInterface dialogInterface) {
		// The listener is read before super.onDismiss; if onDetach has already cleared it,
		// publishOnGoingDemand is not called.
		final AttachmentFragment listener = this.listener;
		if (listener != null) {
			listener.getViewModel().publishOnGoingDemand();
		}
		super.onDismiss(dialogInterface);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Both behavior updates are skipped when the dialog is not a com.google.android.material.bottomsheet.BottomSheetDialog or has no behavior.
		// They run again on every resume.
		final Dialog dialog = this.getDialog();
		com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
		if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
			bottomSheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
		} else {
			bottomSheetDialog = null;
		}
		BottomSheetBehavior behavior;
		if (bottomSheetDialog != null) {
			behavior = bottomSheetDialog.getBehavior();
		} else {
			behavior = null;
		}
		// State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully on each resume.
		if (behavior != null) {
			behavior.setState(3);
		}
		final Dialog dialog2 = this.getDialog();
		com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog2;
		if (dialog2 instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
			bottomSheetDialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog2;
		} else {
			bottomSheetDialog2 = null;
		}
		BottomSheetBehavior behavior2;
		if (bottomSheetDialog2 != null) {
			behavior2 = bottomSheetDialog2.getBehavior();
		} else {
			behavior2 = null;
		}
		if (behavior2 == null) {
			return;
		}
		// With skipCollapsed set, a sheet that is being hidden goes straight past the collapsed
		// state.
		behavior2.setSkipCollapsed(true);
	}

	public final void ComposeAttachmentList(final AttachmentsUiState uiState, final List accounts, final Account account,
			final xm.c_2 onCheckedChange, final q0.o_2 composer, final int changed) {
		composer.U(769680125);
		final androidx.compose.foundation.layout.Arrangement.Horizontal topArrangement = c0.i.a;
		// 12 is passed to itemSpacing and 16 for all four l0_2 values. AccountListContent receives
		// the accounts, this fragment, the selected account, the UI state, the callback and
		// changed.
		final c0.f_2 itemSpacing = new c0.f_2(12, true, c0.h_2.a);
		final float padding = 16;
		IconComposables.LazyColumn(null, null, new l0_2(padding, padding, padding, padding), itemSpacing, null, null,
				false, new AccountListContent(accounts, this, account, uiState, onCheckedChange, changed), composer,
				24960, 235);
		// When s() returns a scope, a ListRecomposeLambda holding every argument except the
		// composer is registered on it.
		final q0.d1_2 scope = composer.s();
		if (scope == null) {
			return;
		}
		scope.d(new ListRecomposeLambda(this, uiState, accounts, account, onCheckedChange, changed, 2));
	}

	public final void ComposeInfoCard(final int changed, final q0.o_2 composer) {
		composer.U(-601275250);
		// Drawing is skipped only when bit 0x1 of changed is clear and composer.z() returns true;
		// ComposeSheetContent passes 8, which has bit 0x1 clear.
		if ((changed & 1) == 0 && composer.z()) {
			composer.N();
		} else {
			// The card body is AttachmentSingletons.disclaimerComposable.
			n0.h0_2.h(androidx.compose.foundation.layout.b_2.f(
					androidx.compose.foundation.layout.c_2.c(c1.l_2.a, 1.0F), 16, 0.0F, 2), null, 0L, 0L, 0.0F,
					AttachmentSingletons.disclaimerComposable, composer, 1572870, 62);
		}
		final q0.d1_2 scope = composer.s();
		if (scope == null) {
			return;
		}
		// When s() returns a scope, AccountPickerLambda(this, changed) is registered on it.
		scope.d(new AccountPickerLambda(this, changed));
	}

	public final void ComposeTitle(final int count, final q0.o_2 composer, final int changed) {
		composer.U(-443771091);
		// changed is OR-ed with 4 or 2 from composer.d(count) and masked with 0xb. With the 64
		// from ComposeSheetContent, 66 & 0xb is 2, so it may skip when z() is true, while 68 & 0xb
		// is 0, so it draws.
		if (((changed | (composer.d(count) ? 4 : 2)) & 0xb) == 2 && composer.z()) {
			composer.N();
		} else {
			final androidx.compose.ui.graphics.painter.Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_cleaning_in, composer, 6);
			final androidx.compose.ui.Modifier.Companion modifier = c1.l_2.a;
			final float startPadding = 16;
			IconComposables.Image(icon, androidx.compose.foundation.layout.b_2.h(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14),
					null, null, 0.0F, null, composer, 440, 120);
			c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 8), composer);
			// The plural form is chosen from count, which ComposeSheetContent sets to the number
			// of accounts. Icon and text both get start value 16, with 8 passed to the spacer
			// between them.
			final String quantityString = androidx.compose.ui.res.Resources_androidKt.resources(composer, 0)
					.getQuantityString(R.plurals.attachment_inbox_title, count);
			final long fontSize = u_2.F(17);
			final long lineHeight = u_2.F(24);
			final androidx.compose.ui.text.font.FontWeight fontWeight = new androidx.compose.ui.text.font.FontWeight(500);
			final long color = ((s_2) composer.k(n0.u_2.a)).c();
			final g0_2 textStyle = new g0_2(color, fontSize, fontWeight, 0L, 0, lineHeight, 16646136);
			j3_2.b(quantityString, androidx.compose.foundation.layout.b_2.h(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14),
					0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65532);
		}
		final q0.d1_2 scope = composer.s();
		if (scope == null) {
			return;
		}
		scope.d(new c0.k_2(this, count, changed));
	}

	public final void ComposeSheetContent(final AttachmentsUiState uiState, final List accounts,
			final Account initialAccount, final Account selectedAccount, final xm.c_2 onCheckedChange,
			final q0.o_2 composer, final int changed) {
		// Builds a full-width column: 13, sheet handle, 13, title, 16, info card, 16, divider,
		// account list, 16, and then the validate button when there is more than one account. The
		// column node uses the same set-up order as the rows.
		composer.U(223138115);
		final androidx.compose.ui.Modifier.Companion modifier = c1.l_2.a;
		final androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
		final MeasurePolicy columnMeasurePolicy = t_2.a(c0.i.c, c1.b_2.E, composer, 0);
		final int keyHash = composer.P;
		final CompositionLocalMap locals = composer.m();
		final androidx.compose.ui.Modifier materialized = c1.a_2.c(columnModifier, composer);
		final kotlin.jvm.functions.Function0 nodeConstructor = b2.i.b;
		composer.W();
		if (composer.O) {
			composer.l(nodeConstructor);
		} else {
			composer.f0();
		}
		q0.e_2.Q(columnMeasurePolicy, composer, b2.i.e);
		q0.e_2.Q(locals, composer, b2.i.d);
		final kotlin.jvm.functions.Function2 setCompositeKeyHash = b2.i.f;
		if (composer.O || !ym.j.a(composer.I(), keyHash)) {
			q0.c_2.t(keyHash, composer, keyHash, setCompositeKeyHash);
		}
		q0.e_2.Q(materialized, composer, b2.i.c);
		final float handleSpacing = 13;
		c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, handleSpacing), composer);
		SheetHandleKt.SheetHandle(composer, 0);
		c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, handleSpacing), composer);
		ComposeTitle(accounts.size(), composer, 64);
		final float spacing = 16;
		c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
		ComposeInfoCard(8, composer);
		c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
		n0.h0_2.c(null, ThemeKt.currentPalette(composer).divider, 1, 0.0F, composer, 384, 9);
		// The list receives selectedAccount, not initialAccount, as the account it marks.
		ComposeAttachmentList(uiState, accounts, selectedAccount, onCheckedChange, composer, 32832);
		c0.b_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
		composer.T(2116236033);
		// The validate button is only offered when there is more than one account to choose from
		if (accounts.size() > 1) {
			final l0_2 buttonPadding = n0.o_2.a;
			// The button receives !selectedAccount.equals(initialAccount), which is true only once
			// the selection differs from the initial account, so selectedAccount must be non-null
			// here. Its click runs TaggedCallback(12, this, selectedAccount).
			ResourceComposables.ActionButton(0.0F, 0.0F,
					n0.o_2.a(ThemeKt.currentPalette(composer).buttonBackground, d1_2.a(composer).a(),
							ThemeKt.currentPalette(composer).disabledButtonBackground,
							ThemeKt.currentPalette(composer).disabledButtonText, composer, 0, 0),
					R.string.attachment_inbox_cta_validate, !selectedAccount.equals(initialAccount),
					androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, 0.0F, 0.0F, 24, 7), null, null, null,
					new TaggedCallback(12, this, selectedAccount), composer, 199680, 451);
		}
		// q(false) pairs with T(2116236033) and q(true) with the column's W().
		composer.q(false);
		composer.q(true);
		// When s() returns a scope, a t1_2 holding the fragment and every argument except the
		// composer is registered on it.
		final q0.d1_2 scope = composer.s();
		if (scope == null) {
			return;
		}
		scope.d(new t1_2(this, uiState, accounts, initialAccount, selectedAccount, onCheckedChange, changed));
	}
}
