/*
 * Value state for a loaded page, carrying a numeric description, clipboard and visibility flags,
 * three script strings, the auto flow and a check page. equals compares every field in declaration
 * order. hashCode folds them with the factor 31, using 1 or 0 for booleans and 0 for null
 * references, and toString lists them by name.
 */
package app.apppassword.web;

import app.apppassword.webview.ConditionalPage;
import com.albenor.auth.domain.model.AppPasswordFlowAuto;
import text.StringUtils;
import kotlin.support.Intrinsics;

public final class PageSuccessfullyLoaded extends AuthState {
    public final int description;
    public final boolean listenClipboard;
    public final String retrieveAppPasswordJavascript;
    public final AppPasswordFlowAuto appPasswordFlow;
    public final ConditionalPage checkPage;
    public final String javascriptWebViewObserver;
    public final String scriptPrefilledEmailAutoClick;
    public final boolean showWebview;
    public final boolean showFlowAuto;

    public PageSuccessfullyLoaded(int description, boolean listenClipboard, String retrieveAppPasswordJavascript,
                                  AppPasswordFlowAuto appPasswordFlow, ConditionalPage checkPage, String javascriptWebViewObserver,
                                  String scriptPrefilledEmailAutoClick, boolean showWebview, boolean showFlowAuto) {
        super();
        this.description = description;
        this.listenClipboard = listenClipboard;
        this.retrieveAppPasswordJavascript = retrieveAppPasswordJavascript;
        this.appPasswordFlow = appPasswordFlow;
        this.checkPage = checkPage;
        this.javascriptWebViewObserver = javascriptWebViewObserver;
        this.scriptPrefilledEmailAutoClick = scriptPrefilledEmailAutoClick;
        this.showWebview = showWebview;
        this.showFlowAuto = showFlowAuto;
    }

    /**
     * A field added to this class must join equals, hashCode and toString together, so that equal
     * objects keep hashing alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PageSuccessfullyLoaded)) {
            return false;
        } else {
            PageSuccessfullyLoaded it = (PageSuccessfullyLoaded)other;
            // Primitive fields are compared with != and reference fields with Intrinsics.areEqual.
            // The first difference returns false.
            if (this.description != it.description) {
                return false;
            } else if (this.listenClipboard != it.listenClipboard) {
                return false;
            } else if (!Intrinsics.areEqual(this.retrieveAppPasswordJavascript, it.retrieveAppPasswordJavascript)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appPasswordFlow, it.appPasswordFlow)) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkPage, it.checkPage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.javascriptWebViewObserver, it.javascriptWebViewObserver)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scriptPrefilledEmailAutoClick, it.scriptPrefilledEmailAutoClick)) {
                return false;
            } else if (this.showWebview != it.showWebview) {
                return false;
            } else {
                return this.showFlowAuto == it.showFlowAuto;
            }
        }
    }


    public int hashCode() {
        // Integer.hashCode of an int is the int itself, so description 7 starts the hash at 7.
        int result = Integer.hashCode(this.description);
        int flag = this.listenClipboard ? 1 : 0;

        // Each step adds one field and then multiplies by 31. Tracing description 1 with
        // listenClipboard true gives (1*31+1)*31 = 992 before the first script string is added.
        result = (result * 31 + flag) * 31;
        String text = this.retrieveAppPasswordJavascript;
        // Null script strings contribute 0, so a null string and a string whose hash is 0 fold the
        // same way.
        result = (result + (text == null ? 0 : text.hashCode())) * 31;

        AppPasswordFlowAuto flow = this.appPasswordFlow;
        result = (result + (flow == null ? 0 : flow.hashCode())) * 31;
        ConditionalPage page = this.checkPage;

        result = (result + (page == null ? 0 : page.hashCode())) * 31;
        text = this.javascriptWebViewObserver;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.scriptPrefilledEmailAutoClick;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        // flag is reused for showWebview. showFlowAuto is added last with no further multiply.
        flag = this.showWebview ? 1 : 0;

        int showFlowAutoFlag = this.showFlowAuto ? 1 : 0;
        return (result + flag) * 31 + showFlowAutoFlag;
    }


    public String toString() {
        // Output reads PageSuccessfullyLoaded(description=…, …, showFlowAuto=…). The last value
        // and ')' go through StringUtils.appendAndClose.
        StringBuilder builder = new StringBuilder("PageSuccessfullyLoaded(description=");
        builder.append(this.description).append(", listenClipboard=");
        builder.append(this.listenClipboard).append(", retrieveAppPasswordJavascript=");
        builder.append(this.retrieveAppPasswordJavascript).append(", appPasswordFlow=");
        builder.append(this.appPasswordFlow).append(", checkPage=").append(this.checkPage);
        builder.append(", javascriptWebViewObserver=");
        builder.append(this.javascriptWebViewObserver).append(", scriptPrefilledEmailAutoClick=");
        builder.append(this.scriptPrefilledEmailAutoClick).append(", showWebview=");
        builder.append(this.showWebview).append(", showFlowAuto=");
        return StringUtils.appendAndClose(builder, this.showFlowAuto, ')');
    }
}
