/*
 * Holds one fully configured HTTP request as a value: request type, headers, optional JSON body,
 * content type, URI, timeout, logging, interceptors, encryption settings, and connection and
 * authentication flags. The constructor runs every reference argument except the body through a
 * not-null check and validates the type separately. equals, hashCode and toString walk the fields
 * in the same order.
 */
package network.request;

import crypto.EncryptionConfig;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.sync3.HashUtils;

import common.CollectionUtils;

import format.StringBuilders;

import lang.Checks;

import text.StringUtils;

public final class NetworkRequest2 {

    public final int requestType;


        public final Map headers;

        public final JSONObject body;

        public final String contentType;

        public final Uri uri;

        public final int timeout;

        public final boolean shouldLogRequest;

        public final List interceptors;

        public final EncryptionConfig encryptionConfig;

        public final boolean shouldCloseConnection;

        public final boolean shouldAuthenticate;

        public NetworkRequest2(int type, LinkedHashMap headers, JSONObject body, String type2, Uri uri, int timeout, boolean logRequest, ArrayList interceptors, EncryptionConfig encryptionConfig, boolean closeConnection, boolean authenticateRequest) {
            StringUtils.checkRequestType("requestType", type);
            Checks.checkNotNullParameter("headers", headers);
            Checks.checkNotNullParameter("contentType", type2);
            Checks.checkNotNullParameter("uri", uri);
            Checks.checkNotNullParameter("interceptors", interceptors);
            // The encryption config is checked under the name networkDataEncryptionKey, which also
            // labels it in toString.
            Checks.checkNotNullParameter("networkDataEncryptionKey", encryptionConfig);
            this.requestType = type;
            // The headers map and interceptors list are stored as given, so changing them later
            // changes this request's equality and hash too.
            this.headers = headers;
            this.body = body;
            this.contentType = type2;
            this.uri = uri;
            this.timeout = timeout;
            this.shouldLogRequest = logRequest;
            this.interceptors = interceptors;
            this.encryptionConfig = encryptionConfig;
            this.shouldCloseConnection = closeConnection;
            this.shouldAuthenticate = authenticateRequest;

        }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof NetworkRequest2) {
            NetworkRequest2 request = (NetworkRequest2) other;
            boolean isEqual = false;
            // Primitive fields compare with ==, and object fields go through Checks.areEqual. That
            // includes the body, the one reference the constructor lets be null.
            if (this.requestType == request.requestType) {

                if (Checks.areEqual(this.headers, request.headers)) {
                    if (Checks.areEqual(this.body, request.body)) {
                        if (Checks.areEqual(this.contentType, request.contentType)) {
                            if (Checks.areEqual(this.uri, request.uri)) {
                                if (this.timeout == request.timeout) {
                                    if (this.shouldLogRequest == request.shouldLogRequest) {
                                        if (Checks.areEqual(this.interceptors, request.interceptors)) {
                                            if (Checks.areEqual(this.encryptionConfig, request.encryptionConfig)) {
                                                if (this.shouldCloseConnection == request.shouldCloseConnection) {
                                                    if (this.shouldAuthenticate == request.shouldAuthenticate) {
                                                        isEqual = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // isEqual becomes true only when all eleven fields match, and the first mismatch
            // leaves it false.
            return isEqual;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 chaining scheme over the same fields as equals. Int overflow
        // simply wraps.
        int baseHash = (HashUtils.hashInt(this.requestType) * 31 + this.headers.hashCode()) * 31;
        JSONObject body = this.body;
        // A null body contributes 0 instead of throwing.
        int hashcode = (body == null ? 0 : body.hashCode()) + baseHash;
        hashcode = CollectionUtils.combineString(this.contentType, hashcode * 31, 31);
        hashcode = (hashcode + this.uri.hashCode()) * 31;
        hashcode = HashUtils.combine(this.timeout, hashcode, 31);
        // Booleans contribute 1 for true and 0 for false.
        int temp = this.shouldLogRequest ? 1 : 0;
        hashcode = CollectionUtils.combineList(this.interceptors, (hashcode + temp) * 31, 31);
        hashcode = (hashcode + this.encryptionConfig.hashCode()) * 31;
        temp = this.shouldCloseConnection ? 1 : 0;
        hashcode = hashcode + temp;
        temp = this.shouldAuthenticate ? 1 : 0;
        // The last flag is added after the final multiply, so it moves the hash by at most 1.
        hashcode = (hashcode * 31 + temp);
        return hashcode;
    }

    @Override
    public final String toString() {
        // The request type is printed by name through StringUtils.requestTypeName rather than as a
        // number.
        StringBuilder builder = (new StringBuilder("Request(requestType=")).append(StringUtils.requestTypeName(this.requestType)).append(", headers=");
        builder = builder.append(this.headers).append(", requestBody=");
        builder = builder.append(this.body).append(", contentType=").append(this.contentType).append(", uri=").append(this.uri).append(", timeOut=").append(this.timeout).append(", shouldLogRequest=").append(this.shouldLogRequest).append(", interceptors=").append(this.interceptors).append(", networkDataEncryptionKey=").append(this.encryptionConfig).append(", shouldCloseConnectionAfterRequest=").append(this.shouldCloseConnection).append(", shouldAuthenticateRequest=");
        // Receives the last flag and ')' to complete the Request(...) text.
        return StringBuilders.finish(builder, this.shouldAuthenticate, ')');
    }
}
