/*
 * Collects request settings starting from defaults and lets callers add headers or change the
 * non-final fields. build() then turns them into a NetworkRequest2, first rejecting a body on
 * request type 1 and incomplete settings when encryption is enabled.
 */
package network.request;

import crypto.EncryptionConfig;

import android.net.Uri;

import webview.WebViewEvaluator;

import com.moengage.core.internal.rest.exceptions.InvalidRequestException;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import lang.Checks;

import text.StringUtils;

public final class NetworkRequestBuilder {


        public final int requestType;

        public final LinkedHashMap headers;

        public JSONObject body;

        public final String contentType;

        public final Uri uri;

        public final int timeout;

        public boolean shouldLogRequest;

        public final ArrayList interceptors;

        public EncryptionConfig encryptionConfig;

        public boolean shouldCloseConnection;

        public boolean shouldAuthenticate;

        public NetworkRequestBuilder(Uri uri, int requestType) {
            Checks.checkNotNullParameter("uri", uri);
            StringUtils.checkRequestType("requestType", requestType);
            this.uri = uri;
            this.requestType = requestType;
            this.headers = new LinkedHashMap();
            this.contentType = "application/json";
            // Timeout defaults to 10 and logging to on, while connection closing keeps Java's
            // default of false.
            this.timeout = 10;
            this.shouldLogRequest = true;
            this.interceptors = new ArrayList();
            this.encryptionConfig = new EncryptionConfig(1, "", "", false);
            // Reads the static WebViewEvaluator.authenticateRequests once, so changing that flag
            // later does not affect this builder.
            this.shouldAuthenticate = WebViewEvaluator.authenticateRequests;
        }

    public final void addHeader(String headerName, String headerValue) {
        Checks.checkNotNullParameter("headerValue", headerValue);
        // A repeated header name replaces the earlier value and keeps its first insertion position
        // in the LinkedHashMap.
        this.headers.put(headerName, headerValue);
    }

    public final NetworkRequest2 build() throws InvalidKeyException {
        // Request type 1 is the GET case here, so any body set on it is rejected.
        if (this.requestType == 1 && this.body != null) {
            throw new InvalidRequestException("GET request cannot have a body.");
        } else if (this.encryptionConfig.isEnabled && (((String)this.encryptionConfig.key).isEmpty() || ((String)this.encryptionConfig.version).isEmpty())) {
            // Enabled encryption needs a non-empty key and version, and the casts assume both are
            // Strings.
            throw new InvalidKeyException("Encryption key & version cannot be null.");
        } else {
            JSONObject bodyParams = this.body;
            boolean shouldLogRequest = this.shouldLogRequest;
            EncryptionConfig encryptionConfig = this.encryptionConfig;
            boolean shouldCloseConnection = this.shouldCloseConnection;
            boolean shouldAuthenticate = this.shouldAuthenticate;
            // Headers and interceptors pass by reference, so adding a header after build() also
            // changes the built request.
            NetworkRequest2 request = new NetworkRequest2(this.requestType, this.headers, bodyParams, this.contentType, this.uri, this.timeout, shouldLogRequest, this.interceptors, encryptionConfig, shouldCloseConnection, shouldAuthenticate);
            return request;
        }
    }

}
