// Stand-in for the sessions SDK's session-start listener (not served).
package handler;

public class RequestHandler {
}
