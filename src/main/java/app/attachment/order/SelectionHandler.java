/*
 * One-argument callback run when the user picks an AttachmentFilter. It stores the pick in a
 * shared mutable state value and then asks the fragment's view model to toggle that filter. Both
 * id values follow the same steps.
 */
package app.attachment.order;

import composeruntime.MutableValue;

import functions.Func1;

import ktcore.UnitValue;

import ktruntime.Checks;
import kotlin.jvm.internal.Lambda;

public final class SelectionHandler extends Lambda implements Func1 {

    /**
     * Chooses the switch branch in apply; both branches behave the same.
     */
    public final int id;

    public final AttachmentFilterFragment fragment;

    public final MutableValue selectedFilter;

    public SelectionHandler(AttachmentFilterFragment fragment, MutableValue selectedFilter, int id) {
        super(1);
        this.id = id;
        this.fragment = fragment;
        this.selectedFilter = selectedFilter;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        AttachmentFilterFragment fragment = this.fragment;
        MutableValue selectedFilter = this.selectedFilter;
        switch (i) {
            case 0: {
                AttachmentFilter attachmentFilter = (AttachmentFilter) obj;
                Checks.checkParameter("selection", attachmentFilter);
                int stability = AttachmentFilterFragment.STABILITY;
                // The state is written before the view model is called, so composables reading
                // selectedFilter see the new selection.
                selectedFilter.setValue(attachmentFilter);
                AttachmentFilterViewModel viewModel = (AttachmentFilterViewModel) fragment.viewModel.getValue();
                // The filter is read back from the state rather than using the argument.
                // assertNotNull fails if the state holds null at this point.
                AttachmentFilter selected = (AttachmentFilter) selectedFilter.getValue();
                Checks.assertNotNull(selected);
                // Toggling is delegated to the view model, which owns the filter list.
                viewModel.toggleFilter(selected);
                return unit;
            }
            default: {
                AttachmentFilter attachmentFilter = (AttachmentFilter) obj;
                Checks.checkParameter("selection", attachmentFilter);
                int stability = AttachmentFilterFragment.STABILITY;
                selectedFilter.setValue(attachmentFilter);
                AttachmentFilterViewModel viewModel = (AttachmentFilterViewModel) fragment.viewModel.getValue();
                AttachmentFilter selected = (AttachmentFilter) selectedFilter.getValue();
                Checks.assertNotNull(selected);
                viewModel.toggleFilter(selected);
                return unit;
            }
        }
    }
}
