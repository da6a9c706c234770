/*
 * Immutable event carrying one packed long offset; equality and hash use the raw long, and the
 * text form shows its two halves.
 */
package app.attachments;

public final class ShowIntroDownload extends AttachmentEvent {

    /**
     * A packed (x, y) offset, printed as its two halves rather than as a plain number.
     */
    public final long coord;

    public ShowIntroDownload(long coord) {
        this.coord = coord;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this != object) {
            if (object instanceof ShowIntroDownload) {
                ShowIntroDownload showIntroDownload = (ShowIntroDownload) object;
                if (this.coord == showIntroDownload.coord) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low halves, so coord 0x00000003FFFFFFFF hashes to 3 ^ -1
        // = -4.
        int i = Long.hashCode(this.coord);
        return i;
    }

    @Override
    public final String toString() {
        // The high 32 bits print first and the low 32 bits second. Casting each half to int keeps
        // its sign, so coord 0x00000003FFFFFFFF prints as (3, -1).
        return "ShowIntroDownload(coord=" + "(" + (int) (this.coord >> 32) + ", " + (int) this.coord + ")" + ")";
    }
}
