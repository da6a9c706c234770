/*
 * Composable content for the attachment filter screen. The default id wraps the screen in the app
 * theme by creating a composable lambda around a second instance with id 0. Id 0 then reads the
 * fragment's view model, turns its state and filters streams into observed state, and passes them
 * to AttachmentFilterContent. The selected filter, the active script id and two OrderSheetLambda
 * callbacks go along with them.
 */
package app.attachment.order;

import androidx.lifecycle.m1_2;

import java.util.List;

import composelambdas.ComposableLambdas;

import composeruntime.ComposeHelpers;
import composeruntime.ComposerApi;
import composeruntime.EmptyMarker;
import composeruntime.ObservedState;
import composeruntime.SlotMarkers;

import flows.StateStream;

import kotlin.jvm.functions.Function2;

import ktcore.UnitValue;

import kotlin.jvm.internal.Lambda;

import ui.theme.ThemeKt;

public final class FilterSheetLambda extends Lambda implements Function2 {

    /**
     * 0 renders the screen body. Any other value renders the themed wrapper, which in turn creates
     * the id 0 body.
     */
    public final int id;

    public final AttachmentFilterFragment fragment;

    public FilterSheetLambda(AttachmentFilterFragment fragment, int id) {
        super(2);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The same change-flag test is used in both branches: when the bits masked with 11 equal 2
        // and the composer is skipping, the group is skipped instead of recomposed.
        switch (this.id) {
            case 0: {
                ComposerApi composer = (ComposerApi) obj;
                int intValue = ((Number) obj2).intValue();
                AttachmentFilterFragment fragment = this.fragment;
                m1_2 viewModel = fragment.viewModel;
                // The view model is read through viewModel.getValue() at each use, not held in a
                // local.
                if (((intValue & 11) ^ 2) != 0 || !composer.isSkipping()) {
                    // Remember the view model's flows once per composition, then collect them as state
                    Object stateStream = composer.nextSlot();
                    EmptyMarker empty = SlotMarkers.EMPTY;
                    if (stateStream == empty) {
                        stateStream = ((AttachmentFilterViewModel) viewModel.getValue()).state;
                        composer.storeSlot(stateStream);
                    }
                    // Collecting as state makes this lambda recompose when the stream emits. The
                    // stream object itself comes from the slot table, so recompositions reuse the
                    // same stream.
                    ObservedState state = ComposeHelpers.collectState((StateStream) stateStream, composer);
                    Object filtersStream = composer.nextSlot();
                    if (filtersStream == empty) {
                        filtersStream = ((AttachmentFilterViewModel) viewModel.getValue()).filters;
                        composer.storeSlot(filtersStream);
                    }
                    ObservedState filters = ComposeHelpers.collectState((StateStream) filtersStream, composer);
                    // The selected filter and active script id are read directly when composing,
                    // not collected as state. OrderSheetLambda ids 2 and 3 are passed as the two
                    // callbacks.
                    AttachmentFilterFragment.AttachmentFilterContent(fragment, (ScriptResult) state.getValue(), ((AttachmentFilterViewModel) viewModel.getValue()).selectedFilter, ((AttachmentFilterViewModel) viewModel.getValue()).uiState.current().activeScriptId, (List) filters.getValue(), new OrderSheetLambda(fragment, 2), new OrderSheetLambda(fragment, 3), composer, 2101760);
                    return UnitValue.INSTANCE;
                }
                composer.skipGroup();
                return UnitValue.INSTANCE;
            }
            // Wrapper branch: the fixed key 58808144 identifies the created composable lambda
            // across recompositions.
            default: {
                ComposerApi composer = (ComposerApi) obj;
                if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.isSkipping()) {
                    // The inner FilterSheetLambda uses id 0, so the themed content is the screen
                    // body.
                    ThemeKt.renderContent(false, ComposableLambdas.create(58808144, composer, new FilterSheetLambda(this.fragment, 0)), composer, 48);
                    return UnitValue.INSTANCE;
                }
                composer.skipGroup();
                return UnitValue.INSTANCE;
            }
        }
    }
}
