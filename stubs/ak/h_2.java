// Stand-in for lifecycle's Observer adapter of a Function1 under its minified name.
package ak;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Observer<Object> {
    private final Function1 function;
    private final int kind;

    public h_2(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
