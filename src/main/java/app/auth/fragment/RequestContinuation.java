package app.auth.fragment;

import app.captcha.CaptchaWebViewFragment;

import qm.c_2;

/**
 * Resume frame for CaptchaWebViewFragment.loadInterceptor. m stores the value it is resumed with,
 * sets the top bit of label, and calls loadInterceptor again on the fragment held in viewModel,
 * passing this frame.
 */
public final class RequestContinuation extends c_2 {
    public RequestContinuation(CaptchaWebViewFragment captchaWebViewFragment, c_2 continuation) {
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

        return this.viewModel.loadInterceptor(this);
    }

    public final CaptchaWebViewFragment viewModel;
}
