/*
 * Serves two unrelated composable bodies from one class, chosen by `kind`, which the two
 * constructors set. Every captured value sits in a loosely typed field, and `invoke` casts the
 * fields back according to `kind`. Kind 0 wraps `AttachmentDeleteContent` in a full-width card
 * with rounded corners. Kind 1 forwards to `FilterScreens.FilterScreen` with `changed` adjusted.
 * Each cast only holds when the fields were filled by the constructor for the same kind.
 */
package app.attachment2;

import tracking.Analytics;

import android.content.res.Resources;

import androidx.activity.y_2;

import app.ui.slot.p_2;

import callbacks.ActionCallback;
import callbacks.DeleteCallback;

import filters.FilterActions;
import filters.FilterScreens;
import analytics.FilterState;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.feedback.h0_2;

import q0.o_2;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AttachmentDeleteLambda extends Lambda implements Function2 {

 // Selects which body runs: 0 renders the delete popup card, otherwise the filter screen restarts
 public final int kind;
 /**
  * Holds the close callback for kind 0 and the `FilterScreens` receiver for kind 1. The remaining
  * `Object` fields likewise change meaning with `kind`.
  */
 public final Object owner;
 /**
  * For kind 0 it is passed unchanged into the content lambda. For kind 1 it is ORed with 1 before
  * being forwarded.
  */
 public final int changed;
 public final Object items;
 public final List others;
 public final Object context;
 public final Object handler;
 public final Object state;
 public final Serializable key;
 public final Object tracker;
 public final Object primaryCallback;
 public final Object secondaryCallback;

 public AttachmentDeleteLambda(
         ActionCallback onClose, int changed, ArrayList attachments, List otherAttachments, Resources resources,
         DeleteCallback onDelete, MutableState noShowState, String id, Analytics analytics, ActionCallback onSeeOthers,
         ActionCallback onCancel) {
  super(2);
  this.kind = 0;
  this.owner = onClose;
  this.changed = changed;
  this.items = attachments;
  this.others = otherAttachments;
  this.context = resources;
  this.handler = onDelete;
  this.state = noShowState;
  this.key = id;
  this.tracker = analytics;
  this.primaryCallback = onSeeOthers;
  this.secondaryCallback = onCancel;
 }

 @Override
 public final Object invoke(Object obj, Object obj2) {
  int kind = this.kind;
  Unit unit = Unit.INSTANCE;
  Object secondaryCallback = this.secondaryCallback;
  Object primaryCallback = this.primaryCallback;
  Object tracker = this.tracker;
  Serializable key = this.key;
  Object state = this.state;
  Object handler = this.handler;
  Object context = this.context;
  Object items = this.items;
  Object owner = this.owner;
  switch (kind) {
   case 0:
    {
     o_2 composer = o_2.w(obj);
     // The same skip test as the content lambda: only when `(changed & 0xb) == 2` and
     // `composer.z()` is true does drawing stop here.
     if ((((Number) obj2).intValue() & 0xb) == 2 && composer.z()) {
      composer.N();
     } else {
      androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(c1.l_2.a, 1.0F);
      androidx.compose.foundation.shape.RoundedCornerShape shape = h0.e_2.a(16);
      ActionCallback onClose = (ActionCallback) owner;
      ArrayList attachments = (ArrayList) items;
      Resources resources = (Resources) context;
      DeleteCallback onDelete = (DeleteCallback) handler;
      MutableState noShowState = (MutableState) state;
      String id = (String) key;
      Analytics analytics = (Analytics) tracker;
      ActionCallback onSeeOthers = (ActionCallback) primaryCallback;
      ActionCallback onCancel = (ActionCallback) secondaryCallback;
      int changed = this.changed;
      List others = this.others;
      // The card spans the full width with a 16-radius rounded shape. Its content is the popup
      // body, passed through `y0.b_2.b` under the key 1326854195.
      h0_2.b(fillWidth, shape,
              y0.b_2.b(1326854195, composer,
              new AttachmentDeleteContent(onClose, changed, attachments, others, resources, onDelete, noShowState, id, analytics, onSeeOthers, onCancel)),
              composer, 1572870, 60);
     }
     return unit;
    }
   default:
    {
     o_2 composer = o_2.w(obj);
     ((Number) obj2).intValue();
     FilterScreens screens = (FilterScreens) owner;
     FilterState filterState = (FilterState) items;
     List list = (List) context;
     c2.o_2 firstHandler = (c2.o_2) handler;
     p_2 p_2Value = (p_2) state;
     y_2 y_2Value = (y_2) key;
     FilterActions actions = (FilterActions) tracker;
     c2.o_2 secondHandler = (c2.o_2) primaryCallback;
     c2.o_2 thirdHandler = (c2.o_2) secondaryCallback;
     // Setting bit 0, for example 4 | 1 = 5, before `q0.e_2.U` is applied.
     int updatedChanged = q0.e_2.U(this.changed | 1);
     int stable = FilterScreens.stable;
     // `this.others` holds the constructor's first list and `context` the second, so
     // `FilterScreen` receives the lists in their original order.
     screens.FilterScreen(filterState, this.others, list, firstHandler, p_2Value, y_2Value, actions, secondHandler, thirdHandler, composer, updatedChanged);
     return unit;
    }
  }
 }

 /**
  * Fills the same fields with filter-screen values and marks `kind` 1. Unlike the kind-0
  * constructor, it stores `changed` last.
  */
 public AttachmentDeleteLambda(
         FilterScreens screens, FilterState filterState, List list, List list2, c2.o_2 firstHandler, p_2 p_2Value,
         y_2 y_2Value, FilterActions actions, c2.o_2 secondHandler, c2.o_2 thirdHandler, int changed) {
  super(2);
  this.kind = 1;
  this.owner = screens;
  this.items = filterState;
  this.others = list;
  this.context = list2;
  this.handler = firstHandler;
  this.state = p_2Value;
  this.key = y_2Value;
  this.tracker = actions;
  this.primaryCallback = secondHandler;
  this.secondaryCallback = thirdHandler;
  this.changed = changed;
 }
}
