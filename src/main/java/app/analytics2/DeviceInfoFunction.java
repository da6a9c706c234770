/*
 * Zero-argument script function returning a ScriptString of Build.MODEL when constructed with type
 * 1, and Build.BRAND for any other type. The value is captured once, at construction.
 */
package app.analytics2;

import android.os.Build;
import app.core2.MultiTypeHolder;
import common.Preconditions;

/**
 * Function that returns the device brand or model.
 */
public final class DeviceInfoFunction implements Callable2 {

  // TODO: Proper enum
  // 0: brand
  // 1: model
  public final int type;
  public final String name;

  public DeviceInfoFunction(int type) {
    this.type = type;
    switch (type) {
      case 1:
        this.name = Build.MODEL;
        break;
      default:
        this.name = Build.BRAND;
    }
  }

  @Override
  public ScriptValue call(MultiTypeHolder expressionInterpreter, ScriptValue... arguments) {
    // Both branches behave the same, because the choice between brand and model was already made
    // in the constructor.
    switch (type) {
      case 0:
        Preconditions.checkArgument(arguments != null);
        Preconditions.checkArgument(arguments.length == 0);
        return new ScriptString(name);
      default:
        Preconditions.checkArgument(arguments != null);
        Preconditions.checkArgument(arguments.length == 0);
        return new ScriptString(name);
    }
  }
}
