/*
 * Defines each sort and filter category of the attachment list with its sheet title and ordered
 * options, each option pairing a sort or a filter with its label. FilterCategoryList draws these
 * items in order, so the list order here is the order on screen.
 */
package app.attachment3;

import java.util.Arrays;
import java.util.List;

import app.attachment.order.AttachmentFilter;
import app.attachment.order.FileExtensions;
import app.attachment.order.FilterType;
import app.attachments2.AttachmentSort;
import io.solvevia.android.R;

/**
 * The sort and filter chips of the attachment list, each with its sheet title and options. The
 * order matters: AttachmentFragment logs ordinals 0-1 as sorts and 2-4 as filters.
 */
public enum AttachmentOrderCategory {
    /**
     * DATE is ordinal 0 and WEIGHT 1, the two sorts; SENDER, STATUS and DOCUMENT are 2 to 4, so a
     * constant inserted above NONE shifts the ordinals AttachmentFragment logs.
     */
    DATE(R.string.attachment_sort_date,
            new AttachmentOrderData(AttachmentSort.SORT_BY_DATE_DESC, R.string.attachment_sort_date_desc, null),
            new AttachmentOrderData(AttachmentSort.SORT_BY_DATE_ASC, R.string.attachment_sort_date_asc, null)),
    WEIGHT(R.string.attachment_sort_weight,
            new AttachmentOrderData(AttachmentSort.SORT_BY_WEIGHT_DESC, R.string.attachment_sort_weight_desc, null),
            new AttachmentOrderData(AttachmentSort.SORT_BY_WEIGHT_ASC, R.string.attachment_sort_weight_asc, null)),
    /**
     * A single option whose label is the category title itself.
     */
    SENDER(R.string.attachment_filter_sender,
            new AttachmentOrderData(new AttachmentFilter(FilterType.FILTER_BY_SENDER), R.string.attachment_filter_sender, null)),
    STATUS(R.string.attachment_filter_status,
            new AttachmentOrderData(new AttachmentFilter(FilterType.FILTER_DOWNLOADED), R.string.attachment_filter_status_downloaded, null),
            new AttachmentOrderData(new AttachmentFilter(FilterType.FILTER_NOT_DOWNLOADED), R.string.attachment_filter_status_not_downloaded, null)),
    /**
     * OTHER has no extension list, unlike the three typed filters.
     */
    DOCUMENT(R.string.attachment_filter_type,
            new AttachmentOrderData(new AttachmentFilter(FilterType.FILTER_BY_IMAGE, FileExtensions.IMAGE_EXTENSIONS), R.string.attachment_type_image, null),
            new AttachmentOrderData(new AttachmentFilter(FilterType.FILTER_BY_VIDEO, FileExtensions.VIDEO_EXTENSIONS), R.string.attachment_type_video, null),
            new AttachmentOrderData(new AttachmentFilter(FilterType.FILTER_BY_DOCUMENT, FileExtensions.DOCUMENT_EXTENSIONS), R.string.attachment_type_document, null),
            new AttachmentOrderData(new AttachmentFilter(FilterType.FILTER_BY_OTHER), R.string.attachment_type_other, null)),
    /**
     * NONE is ordinal 5, outside the logged sort and filter ranges.
     */
    NONE(R.string.attachment_filter_none,
            new AttachmentOrderData(new AttachmentFilter(FilterType.FILTER_NONE), R.string.attachment_filter_none, null));

    public final int title;
    public final List<AttachmentOrderData> items;

    AttachmentOrderCategory(int title, AttachmentOrderData... items) {
        this.title = title;
        // Arrays.asList gives a fixed-size list over the varargs array, so add or remove throws
        // UnsupportedOperationException.
        this.items = Arrays.asList(items);
    }
}
