/*
 * ScriptResult case that carries one AttachmentOrderData and compares by that data alone.
 */
package app.attachment.order;

import app.attachment3.AttachmentOrderData;

import ktruntime.Checks;

public final class ListType extends ScriptResult {
    public final AttachmentOrderData data;

    public ListType(AttachmentOrderData attachmentOrderData) {
        super();
        Checks.checkParameter("data", attachmentOrderData);
        this.data = attachmentOrderData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListType)) {
            return false;
        }
        // A DetailType with the same data is still not equal, because the type check comes first.
        return Checks.equal(this.data, ((ListType) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "ListType(data=" + this.data + ")";
    }
}
