// Facade: the platform's ViewTreeObserver.OnPreDrawListener under a minified name.
package ii

typealias d_2 = android.view.ViewTreeObserver.OnPreDrawListener
