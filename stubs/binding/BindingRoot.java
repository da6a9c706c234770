// Facade: the app's name for androidx.viewbinding.ViewBinding (a binding is the real library's type).
package binding;

public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
