/*
 * Abstract Func1 base whose lambdas declare an arity of zero.
 */
package app.animation;

import functions.Func1;

import kotlin.jvm.internal.Lambda;

public abstract class BaseContent extends Lambda implements Func1 {
    protected BaseContent() {
        super(0);
    }
}
