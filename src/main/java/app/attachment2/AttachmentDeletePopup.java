/*
 * Replays eight captured popup arguments into `AttachmentPreviews.DeletePopup`, using the composer
 * taken from the first argument. The constructor's `changed` is not stored. Each call forwards the
 * fixed 585 through `q0.e_2.U` instead.
 */
package app.attachment2;

import tracking.Analytics;

import callbacks.ActionCallback;
import callbacks.DeleteCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import previews.AttachmentPreviews;

import q0.o_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

// Restart lambda that recomposes the delete popup with its captured arguments
public final class AttachmentDeletePopup extends Lambda implements Function2 {

 /**
  * Together with the other seven fields, this stays fixed after construction and is passed on
  * unchanged on every invocation.
  */
 public final Analytics analytics;
 public final ArrayList attachments;
 public final List otherAttachments;
 public final String id;
 public final DeleteCallback onDelete;
 public final ActionCallback onClose;
 public final ActionCallback onSeeOthers;
 public final ActionCallback onCancel;

 public AttachmentDeletePopup(
         Analytics analytics, ArrayList attachments, List otherAttachments, String id, DeleteCallback onDelete,
         ActionCallback onClose, ActionCallback onSeeOthers, ActionCallback onCancel, int changed) {
  super(2);
  this.analytics = analytics;
  this.attachments = attachments;
  this.otherAttachments = otherAttachments;
  this.id = id;
  this.onDelete = onDelete;
  this.onClose = onClose;
  this.onSeeOthers = onSeeOthers;
  this.onCancel = onCancel;
 }

 @Override
 public final Object invoke(Object obj, Object obj2) {
  o_2 composer = o_2.w(obj);
  ((Number) obj2).intValue();
  int updatedChanged = q0.e_2.U(585);
  AttachmentPreviews.DeletePopup(
          analytics, attachments, otherAttachments, id, onDelete, onClose, onSeeOthers, onCancel, composer,
          updatedChanged);
  return Unit.INSTANCE;
 }
}
