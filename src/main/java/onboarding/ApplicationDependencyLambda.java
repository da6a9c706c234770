/*
 * Supplies app-wide dependencies through one Function0 class, where the id picks what invoke
 * returns. Ids 0 and 2 build a new NetworkChecker over the application held by FoxConnectProvider,
 * using the IO dispatcher. Ids 1, 3 and any other id return FoxConnectProvider's
 * FoxConnectManager.
 */
package onboarding;

import io.solvevia.android.App;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import app.network.NetworkChecker;

import support.Checks;
import kotlin.jvm.internal.Lambda;

import ui.FoxConnectProvider;

public final class ApplicationDependencyLambda extends Lambda implements Function0 {
   /**
    * Four shared instances, all with arity 0, that differ only in id, so INSTANCE and INSTANCE$2
    * behave alike, as do INSTANCE$1 and INSTANCE$3.
    */
   public static final ApplicationDependencyLambda INSTANCE = new ApplicationDependencyLambda(0, 0);
   public static final ApplicationDependencyLambda INSTANCE$1 = new ApplicationDependencyLambda(0, 1);
   public static final ApplicationDependencyLambda INSTANCE$2 = new ApplicationDependencyLambda(0, 2);
   public static final ApplicationDependencyLambda INSTANCE$3 = new ApplicationDependencyLambda(0, 3);
   public final int id;

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0:
            App app = FoxConnectProvider.application;
            // FoxConnectProvider.application must be set before this id is invoked; while it is
            // null no checker is built and throwUninitialized reports application.
            if (app != null) {
               return new NetworkChecker(app, Dispatchers.getIO());
            }

            Checks.throwUninitialized("application");
            throw null;
         case 1:
            return FoxConnectProvider.getFoxConnectManager();
         case 2:
            App application = FoxConnectProvider.application;
            if (application != null) {
               return new NetworkChecker(application, Dispatchers.getIO());
            }

            Checks.throwUninitialized("application");
            throw null;
         case 3:
            return FoxConnectProvider.getFoxConnectManager();
      }

      // Ids outside 0 to 3 fall through to here and also get the manager.
      return FoxConnectProvider.getFoxConnectManager();
   }

   public ApplicationDependencyLambda(int arity, int id) {
      super(arity);
      this.id = id;
   }
}
