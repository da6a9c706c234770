/*
 * Pairs a width and a height as LengthValue dimensions and prints both for debugging.
 */
package app.markdown.spans;

public final class ImageSize {
    public final LengthValue height;
    public final LengthValue width;

    /**
     * The argument order is width first, then height.
     */
    public ImageSize(LengthValue dimension, LengthValue dimension2) {
        this.width = dimension;
        this.height = dimension2;
    }

    @Override
    public final String toString() {
        return "ImageSize{width=" + this.width + ", height=" + this.height + '}';
    }
}
