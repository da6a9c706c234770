/*
 * Carries a failed app-password step as public fields and a readable message.
 */
package com.albenor.auth.presentation.apppassword.exception;

/**
 * A failed step of an app-password flow script: the step index, the error code, the flow (or
 * script) id and a detail. The provider subclasses tell Gmail, Microsoft and Yahoo apart in reports.
 */
public class AppPasswordFlowException extends Exception {
    public final int step;
    public final int code;
    public final String flowId;
    public final String detail;

    public AppPasswordFlowException(int step, int code, String flowId, String detail) {
        // The fields are joined by plain concatenation: step 3, code 2, flowId "f" and detail
        // "timeout" give "App password flow f failed at step 3 (2): timeout". A null flowId prints
        // as null.
        super("App password flow " + flowId + " failed at step " + step + " (" + code + "): " + detail);
        this.step = step;
        this.code = code;
        this.flowId = flowId;
        this.detail = detail;
    }
}
