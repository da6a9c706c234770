/*
 * Static lists of file-name extensions, each written with a leading dot, grouped into images,
 * videos and documents. A combined list of all three is built once when the class loads.
 */
package app.attachment.order;

import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;

public abstract class FileExtensions {
    public static final ArrayList<String> ALL_EXTENSIONS;
    public static final List<String> DOCUMENT_EXTENSIONS;
    public static final List<String> IMAGE_EXTENSIONS;
    public static final List<String> VIDEO_EXTENSIONS;

    static {
        String[] imageArray = {".bmp", ".dcim", ".gif", ".j2c", ".jp2", ".jpe", ".jpeg", ".jpg", ".png", ".svg", ".tif", ".tiff", ".webp"};
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on these
        // lists throws.
        List<String> images = Arrays.asList(imageArray);
        IMAGE_EXTENSIONS = images;
        String[] videoArray = {".3gp", ".asf", ".avi", ".m4p", ".m4v", ".mkv", ".mov", ".mp4", ".mpeg", ".mpg", ".ogv", ".webm", ".wmv"};
        List<String> videos = Arrays.asList(videoArray);
        VIDEO_EXTENSIONS = videos;
        String[] documentArray = {".csv", ".doc", ".docx", ".odb", ".odf", ".odg", ".odp", ".ods", ".odt", ".pdf", ".ppt", ".pptx", ".txt", ".xls", ".xlsx"};
        List<String> documents = Arrays.asList(documentArray);
        DOCUMENT_EXTENSIONS = documents;
        // Joined in the order images, videos, documents: 13 + 13 + 15 gives 41 entries. The cast
        // depends on plus returning an ArrayList.
        ALL_EXTENSIONS = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(images, videos), documents);
    }
}
