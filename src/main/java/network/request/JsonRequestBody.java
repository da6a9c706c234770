/*
 * Wraps a request body's content as a final string implementing RequestBody.
 */
package network.request;

public final class JsonRequestBody implements RequestBody {

        public final String content;

        public JsonRequestBody(String content) {
            this.content = content;
        }

}
