/*
 * Value holder for one filter row: two int values labelled name and icon, an attachment category
 * and a click callback. Equality and hashing take in all four fields, so two rows built from the
 * same arguments compare equal.
 */
package app.attachments2;

import app.attachment3.AttachmentOrderCategory;

import ym.j;

public final class AttachmentFilterItemRow {
    public final AttachmentOrderCategory category;

    public final int name;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int icon;

    public AttachmentFilterItemRow(int i, int i2, AttachmentOrderCategory category) {
        j.e("category", category);
        this.name = i;
        this.icon = i2;
        this.category = category;
        // The callback is not a constructor argument; every row gets the shared UnitLambda
        // instance, so onClick never makes two rows differ.
        this.onClick = UnitLambda.INSTANCE;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AttachmentFilterItemRow) && this.name == ((AttachmentFilterItemRow) obj).name && this.icon == ((AttachmentFilterItemRow) obj).icon && this.category == ((AttachmentFilterItemRow) obj).category && this.onClick.equals(((AttachmentFilterItemRow) obj).onClick);
        }
        return true;
    }

    public final int hashCode() {
        return this.onClick.hashCode() + ((this.category.hashCode() + w.g_2.e(this.icon, Integer.hashCode(this.name) * 31, 961)) * 31);
    }

    public final String toString() {
        // isSelected is fixed text here; the class keeps no selection field.
        return "AttachmentFilterItemRow(name=" + this.name + ", icon=" + this.icon + ", isSelected=false, category=" + this.category + ", onClick=" + this.onClick + ")";
    }
}
