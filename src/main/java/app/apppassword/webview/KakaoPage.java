/*
 * Constants are bound by index to asset paths; reordering changes which script loads.
 */
package app.apppassword.webview;

/** The Kakao pages that get a script; the order matches the asset paths in NaverKakaoRedirectHandler.getKakaoScript. */
public enum KakaoPage {
    LOGIN,
    WEBLOGIN,
    MANAGE_IMAP
}
