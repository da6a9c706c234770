/*
 * Same fields and message as AppPasswordFlowException; only the type marks the page as Yahoo.
 */
package com.albenor.auth.presentation.apppassword.exception;

/** An app-password flow failure on a Yahoo page. */
public final class YahooAppPasswordFlowException extends AppPasswordFlowException {
    public YahooAppPasswordFlowException(int step, int code, String flowId, String detail) {
        super(step, code, flowId, detail);
    }
}
