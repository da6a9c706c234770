/*
 * Same fields and message as AppPasswordFlowException; only the type marks the page as Microsoft.
 */
package com.albenor.auth.presentation.apppassword.exception;

/** An app-password flow failure on a Microsoft page. */
public final class MicrosoftAppPasswordFlowException extends AppPasswordFlowException {
    public MicrosoftAppPasswordFlowException(int step, int code, String flowId, String detail) {
        super(step, code, flowId, detail);
    }
}
