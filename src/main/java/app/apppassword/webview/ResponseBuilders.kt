/*
 * Gives Kotlin callers named, defaulted builders over the Java page answer types, each passing a
 * fixed flag mask as the last argument. Paired parameters let callers use either name: the second
 * of each pair defaults to the first and is the only one forwarded, so toastMessageRes = 5 alone
 * sends messageId 5. Response's mask is 0x602, or 0x600 with resetPageContext; Redirection uses
 * 0xE, NativeScriptResult 0x18 and ConditionalPage 0x4.
 */
package app.apppassword.webview

/*
 * The Kotlin flows' names for the page answers: each builds the Java Response, Redirection or ConditionalPage the
 * web view reads, an argument left out taking the field's default (null, 0 or false).
 */

fun Response(
    toastMessageRes: Int = 0,
    messageId: Int = toastMessageRes,
    valueToSet: String? = null,
    extensionUrl: String? = valueToSet,
    passwordScript: String? = null,
    driverScript: String? = passwordScript,
    expectsScriptResult: Boolean = false,
    resetPageContext: Boolean = false,
    nativeScriptResult: ConditionalPage? = null,
    successOnPageAccess: ConditionalPage? = nativeScriptResult,
    redirection: Redirection? = null,
    javaScriptToInject: String? = null,
    observerScript: String? = javaScriptToInject,
    interceptScript: String? = null,
    url: String? = null,
    currentHomePageUrl: String? = url
): Response = Response(
    messageId, extensionUrl, driverScript, expectsScriptResult, successOnPageAccess, redirection,
    observerScript, interceptScript, currentHomePageUrl, (if (resetPageContext) 0 else 0x2) or 0x200 or 0x400
)

/** A redirect to url, without pre-check, loading screen or desktop mode. */
fun Redirection(url: String): Redirection = Redirection(url, null, 0x2 or 0x4 or 0x8)

/**
 * Like Redirection(url), but with an optional pre-redirection check and mask 0xC, which leaves out
 * the 0x2 bit.
 */
fun UrlExtension(callbackUrl: String, preRedirectionCheck: PreRedirectionCheck? = null): Redirection =
    Redirection(callbackUrl, preRedirectionCheck, 0x4 or 0x8)

/** A page check: javaScript's result picks the action; redirectUrlRes is the page to go to. */
fun NativeScriptResult(javaScript: String, redirectUrlRes: Int? = null): ConditionalPage =
    ConditionalPage(javaScript, redirectUrlRes, null, null, 0x8 or 0x10)

/** A page check whose result runs successCallback or errorCallback; extensionUrl is the page to go to. */
fun ConditionalPage(
    jsRedirectionMarker: String,
    extensionUrl: Int? = null,
    successCallback: (() -> Unit)? = null,
    errorCallback: (() -> Unit)? = null
): ConditionalPage = ConditionalPage(jsRedirectionMarker, extensionUrl, successCallback, errorCallback, 0x4)
