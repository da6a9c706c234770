// Stand-in for Compose's content-capture/translation handler (library internal).
package translation;

public class ContentCaptureHandler {
}
