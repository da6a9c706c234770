/*
 * Stores a resumed result, sets the high bit of label, and calls delegate.load again with null and
 * itself, so loading resumes through the same ResultSource.
 */
package app.callbacks2;

import data.ResultSource;

public final class ResultContinuation extends qm.c_2 {
    public Object result;
    public int label;
    public final ResultSource delegate;

    public ResultContinuation(ResultSource delegate, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        label |= 0x80000000;
        return delegate.load(null, this);
    }
}
