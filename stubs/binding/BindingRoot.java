// Facade: the name the app's view bindings use for androidx.viewbinding.ViewBinding (the real interface).
package binding;

import androidx.viewbinding.ViewBinding;

public interface BindingRoot extends ViewBinding {
}
