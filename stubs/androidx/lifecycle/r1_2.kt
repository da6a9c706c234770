// Facade: androidx.lifecycle.ViewModelStoreOwner under its minified name.
package androidx.lifecycle

typealias r1_2 = ViewModelStoreOwner
