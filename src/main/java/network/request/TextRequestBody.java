/*
 * Wraps text content for a request as a final string implementing RequestBody.
 */
package network.request;

public final class TextRequestBody implements RequestBody {

        public final String content;

        public TextRequestBody(String content, int kind) {
            this.content = content;
        }


}
