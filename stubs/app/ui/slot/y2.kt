// Facade: lifecycle's LifecycleObserver under its minified name.
package app.ui.slot

typealias y2 = androidx.lifecycle.LifecycleObserver
