/*
 * ScriptResult case that carries one AttachmentOrderData and compares by that data alone.
 */
package app.attachment.order;

import app.attachment3.AttachmentOrderData;

import ktruntime.Checks;

public final class DetailType extends ScriptResult {
    public final AttachmentOrderData data;

    public DetailType(AttachmentOrderData attachmentOrderData) {
        super();
        Checks.checkParameter("data", attachmentOrderData);
        this.data = attachmentOrderData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailType)) {
            return false;
        }
        // Only other DetailType instances can be equal, even if another ScriptResult holds the
        // same data.
        return Checks.equal(this.data, ((DetailType) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "DetailType(data=" + this.data + ")";
    }
}
