/*
 * Zero-argument script function with two modes, fixed by which constructor is used. The
 * no-argument form captures Build manufacturer and model and returns a display name from them. The
 * Context form measures the default display and returns "WIDTHxHEIGHT". Every call rejects a
 * non-empty or null argument array through Preconditions.
 */
package app.analytics2;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import app.core2.MultiTypeHolder;
import common.Preconditions;

/**
 * Function returning either the device manufacturer and model, or the screen size in pixels.
 */
public final class DeviceDetailsFunction implements Callable2 {

  public final int kind;

  /**
   * Holds a manufacturer String when kind is 0 and a Context when kind is 1; call casts it
   * according to kind.
   */
  public final Object manufacturerOrContext;
  public final Object modelOrMetrics;

  public DeviceDetailsFunction() {
    this.kind = 0;
    this.manufacturerOrContext = Build.MANUFACTURER;
    this.modelOrMetrics = Build.MODEL;
  }

  public DeviceDetailsFunction(Context context) {
    this.kind = 1;
    this.manufacturerOrContext = context;
    // A single DisplayMetrics instance is reused and overwritten on every call rather than
    // allocated each time.
    this.modelOrMetrics = new DisplayMetrics();
  }

  @Override
  public ScriptValue call(MultiTypeHolder expressionInterpreter, ScriptValue... arguments) {
    String name;
    switch (this.kind) {
      case 1:
        DisplayMetrics metrics = (DisplayMetrics) this.modelOrMetrics;
        Preconditions.checkArgument(arguments != null);
        Preconditions.checkArgument(arguments.length == 0);
        WindowManager wm = (WindowManager) ((Context) this.manufacturerOrContext).getSystemService("window");
        // Fills metrics in place, so the width and height read next reflect the display at call
        // time.
        wm.getDefaultDisplay().getMetrics(metrics);
        name = "" + metrics.widthPixels + "x" + metrics.heightPixels;
        return new ScriptString(name);
      default:
        Preconditions.checkArgument(arguments != null);
        Preconditions.checkArgument(arguments.length == 0);
        String _manufacturer = (String) this.manufacturerOrContext;
        String model = (String) this.modelOrMetrics;
        // Example: manufacturer "Maker" with model "Maker X1" gives "Maker X1", with model "X1"
        // gives "Maker X1", and manufacturer "unknown" gives just the model.
        if (model.startsWith(_manufacturer) || _manufacturer.equals("unknown")) {
          name = model;
        } else {
          name = _manufacturer + " " + model;
        }
        return new ScriptString(name);
    }
  }
}
