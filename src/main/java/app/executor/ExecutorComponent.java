/*
 * Factory that fetches an Executor from the container under one of four qualifier classes and
 * wraps it in an ExecutorDispatcher. Each static instance fixes a type code. On every call, f()
 * maps that code to its qualifier, so each call creates a new dispatcher over whatever Executor
 * the container returns.
 */
package app.executor;

import app.cleaning.ActivityAppPasswordBinding;
import app.dispatcher.ExecutorDispatcher;

import id.a_2;
import id.b_2;
import id.c_2;
import id.d_2;

import java.util.concurrent.Executor;

import jd.e_2;
import jd.p_2;

import ym.j;

public final class ExecutorComponent implements e_2 {
    public static final ExecutorComponent BACKGROUND_EXECUTOR;
    public static final ExecutorComponent BLOCKING_EXECUTOR;
    public static final ExecutorComponent LIGHTWEIGHT_EXECUTOR;
    public static final ExecutorComponent UI_EXECUTOR;
    /**
     * In f(), 0 selects a_2, 1 selects c_2, 2 selects b_2, and 3 or any other value selects d_2.
     */
    public final int type;

    static {
        // These codes must match the cases in f(): background 0, lightweight 1, blocking 2, and UI
        // 3, which is served by default.
        final int backgroundType = 0;
        BACKGROUND_EXECUTOR = new ExecutorComponent(backgroundType);
        final int lightweightType = 1;
        LIGHTWEIGHT_EXECUTOR = new ExecutorComponent(lightweightType);
        final int blockingType = 2;
        BLOCKING_EXECUTOR = new ExecutorComponent(blockingType);
        final int uiType = 3;
        UI_EXECUTOR = new ExecutorComponent(uiType);
    }

    public ExecutorComponent(int i) {
        this.type = i;
    }

    @Override
    public final Object f(ActivityAppPasswordBinding container) {
        switch (this.type) {
            case 0:
                {
                    // The key pairs the qualifier class with Executor.class. The result is passed
                    // to j.d with a message and then cast, so a value that is not an Executor
                    // throws ClassCastException.
                    Object o = container.get(new p_2(a_2.class, Executor.class));
                    j.d("c.get(Qualified.qualifie\u2026a, Executor::class.java))", o);
                    Executor executor = (Executor) o;
                    return new ExecutorDispatcher(executor);
                }
            case 1:
                {
                    Object o = container.get(new p_2(c_2.class, Executor.class));
                    j.d("c.get(Qualified.qualifie\u2026a, Executor::class.java))", o);
                    Executor executor = (Executor) o;
                    return new ExecutorDispatcher(executor);
                }
            case 2:
                {
                    Object o = container.get(new p_2(b_2.class, Executor.class));
                    j.d("c.get(Qualified.qualifie\u2026a, Executor::class.java))", o);
                    Executor executor = (Executor) o;
                    return new ExecutorDispatcher(executor);
                }
            // Default covers type 3 and any unexpected code.
            default:
                {
                    Object o = container.get(new p_2(d_2.class, Executor.class));
                    j.d("c.get(Qualified.qualifie\u2026a, Executor::class.java))", o);
                    Executor executor = (Executor) o;
                    return new ExecutorDispatcher(executor);
                }
        }
    }
}
