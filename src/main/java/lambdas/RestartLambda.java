/*
 * Lets the composition rerun the onboarding dialog's content with the fragment, offset and changed
 * flags captured at the first call, ignoring the second argument.
 */
package lambdas;

import app.attachments.OnboardingDialogFragment;

/**
 * Restart block of a composable scope, picked by kind: it composes the same content again with
 * the changed flags of the first call (bit 0 forced). Kind 1 is the onboarding dialog's content.
 */
public final class RestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final OnboardingDialogFragment fragment;
    private final int offset;
    private final int changed;
    private final int kind;

    public RestartLambda(OnboardingDialogFragment fragment, int offset, int changed, int kind) {
        this.fragment = fragment;
        this.offset = offset;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any other kind does nothing and still returns Unit, so the restart is then empty.
        if (kind == 1) {
            // The same offset and changed values are reused on every restart, so each
            // recomposition starts from the first call's arguments.
            OnboardingDialogFragment.renderDialogContent(fragment, offset, q0.o_2.w(composer), changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
