/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, during class initialization, and
 * exposes it as addSuppressedMethod. The field is null when no public method has that name with
 * exactly one Throwable parameter, so callers must check for null before invoking it.
 */
package app.util.reflect;

import java.lang.reflect.Method;

import ym.j;

public abstract class SuppressedReflection {
    public static final Method addSuppressedMethod;

    static {
        // getMethods returns public methods, inherited ones included, in no fixed order. The name
        // and parameter-type check, not the position, picks the method.
        Method[] methods = Throwable.class.getMethods();
        j.b(methods);
        Method method = null;
        int length = methods.length;
        int i = 0;
        // The scan stops at the first match. A method named addSuppressed with other parameters is
        // passed over rather than taken.
        while (true) {
            if (i >= length) {
                break;
            }
            Method method2 = methods[i];
            if (j.a(method2.getName(), "addSuppressed")) {
                Class[] parameterTypes = method2.getParameterTypes();
                j.d("getParameterTypes(...)", parameterTypes);
                if (parameterTypes.length == 1 && j.a(parameterTypes[0], Throwable.class)) {
                    method = method2;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;
        // Scans for getSuppressed; the result is not kept.
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2; i2++) {
            Method method3 = methods[i2];
            if (j.a(method3.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
