/*
 * Adding or moving a constant must keep the asset path list in step.
 */
package app.apppassword.webview;

/** The Naver pages that get a script; the order matches the asset paths in NaverKakaoRedirectHandler.getNaverScript. */
public enum NaverPage {
    LOGIN,
    SECURITY,
    TFA_END,
    LOGIN_SECURITY
}
