// Stand-in for Compose's TextLayoutResult (line queries, height and width, offset lookup).
package text;

public abstract class TextLayoutResult {
    public float height;

    public float width;

    public abstract int getLineForVerticalPosition(float y);

    public abstract float getLineTop(int line);

    public abstract float getLineBottom(int line);

    public abstract long getOffsetForPosition(geometry.BoundsRect rect, int granularity, Object adjustment);
}
