package webview;

/**
 * A side of an image size: app.geometry's DimensionPixels or DimensionUndefined.
 */
public abstract class WebViewEvaluator {
}
