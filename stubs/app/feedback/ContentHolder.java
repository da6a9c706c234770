// Stand-in for a Compose library holder of a content's argument (the code's merged form): value is passed to the content.
package app.feedback;

public final class ContentHolder {
    public final Object value;

    public ContentHolder(Object value) {
        this.value = value;
    }
}
