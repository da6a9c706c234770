/*
 * Same fields and message as AppPasswordFlowException; only the type marks the page as Gmail.
 */
package com.albenor.auth.presentation.apppassword.exception;

/** An app-password flow failure on a Gmail page. */
public final class GmailAppPasswordFlowException extends AppPasswordFlowException {
    public GmailAppPasswordFlowException(int step, int code, String flowId, String detail) {
        super(step, code, flowId, detail);
    }
}
