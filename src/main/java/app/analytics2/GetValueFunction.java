/*
 * Zero-argument script function whose mode is fixed at construction. Kind 0 returns a stored
 * ScriptString, and kind 1 returns the Clock's now() as a NumberValue.
 */
package app.analytics2;

import app.core2.MultiTypeHolder;
import common.Preconditions;
import time.Clock;

/**
 * Function that returns a ScriptValue. {@link #kind}
 * 0: ScriptString
 * 1: current time of the clock as a number
 */
public final class GetValueFunction implements Callable2 {

  public final int kind;

  /**
   * Not final; call casts it to ScriptString or Clock depending on kind.
   */
  public Object value;

  public GetValueFunction(ScriptString value) {
    this.kind = 0;
    this.value = value;
  }

  public GetValueFunction() {
    this.kind = 1;
  }

  @Override
  public ScriptValue call(MultiTypeHolder expressionInterpreter, ScriptValue... arguments) {
    switch (this.kind) {
      case 1:
        Preconditions.checkArgument(arguments != null);
        Preconditions.checkArgument(arguments.length == 0);
        return new NumberValue((double) ((Clock) this.value).now());
      default:
        Preconditions.checkArgument(arguments != null);
        Preconditions.checkArgument(arguments.length == 0);
        // Returns the stored ScriptString instance itself, not a new wrapper.
        return (ScriptString) this.value;
    }
  }
}
