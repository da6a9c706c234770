/*
 * Supplies, only when invoked, a fixed log message saying the in-app module is not present while
 * its handler loads.
 */
package app.inapp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InAppModuleAbsent extends Lambda implements Function0 {

    public static final InAppModuleAbsent instance = new InAppModuleAbsent(0);

    @Override
    public final Object invoke() {
        return "Core_InAppManager loadInAppHandler() : InApp Module not present ";
    }

    public InAppModuleAbsent(int arity) {
        super(arity);
    }
}
