package app.auth.fragment;

import app.captcha.CaptchaWebViewFragment;

import qm.c_2;

/**
 * Resume frame for CaptchaWebViewFragment.loadCaptcha. m stores the resumed value, sets the top
 * bit of label, and calls loadCaptcha again with the fragment held in viewModel and this frame.
 */
public final class SubmitContinuation extends c_2 {
    public SubmitContinuation(CaptchaWebViewFragment captchaWebViewFragment, c_2 continuation) {
        this.viewModel = captchaWebViewFragment;
        super(continuation);
    }

    public CaptchaWebViewFragment owner;
    public Object result;
    public int label;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;

        return CaptchaWebViewFragment.loadCaptcha(this.viewModel, this);
    }

    public final CaptchaWebViewFragment viewModel;
}
