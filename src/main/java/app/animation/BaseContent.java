package app.animation;

import functions.Func1;

import runtime.LambdaBase;

/**
 * Abstract base for Func1 lambdas; subclasses supply the invoke body.
 */
public abstract class BaseContent extends LambdaBase implements Func1 {
    protected BaseContent() {
        super(0);
    }
}
