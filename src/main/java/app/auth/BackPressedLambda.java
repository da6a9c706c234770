/*
 * A shared one-argument function used as the body of an on-back-pressed callback. It casts its
 * receiver to CallbackHolder, passes it to a parameter check under the Kotlin receiver name, and
 * returns Unit.
 */
package app.auth;

import app.collect.CallbackHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressedLambda extends Lambda implements Function1 {
   public static final BackPressedLambda INSTANCE = new BackPressedLambda(1);

   public BackPressedLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver) {
      CallbackHolder callback = (CallbackHolder)receiver;
      Intrinsics.checkParameter("$this$addCallback", callback);
      return Unit.INSTANCE;
   }
}
