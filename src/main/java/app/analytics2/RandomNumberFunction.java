package app.analytics2;

import app.core2.MultiTypeHolder;

/**
 * Returns a random whole number between from and to (inclusive).
 * Falls back to 0 and Integer.MAX_VALUE when the bounds are missing or not valid numbers.
 */
public final class RandomNumberFunction extends BaseNativeFunction {
  public static final NumberValue ZERO = new NumberValue(0.0);
  public static final NumberValue MAX = new NumberValue((double) Integer.MAX_VALUE);

  @Override
  public final ScriptValue call(MultiTypeHolder ctx, ScriptValue... args) {
    ScriptValue from = (args.length > 0 ? args[0] : ZERO);
    ScriptValue to = (args.length > 1 ? args[1] : MAX);
    double fromDouble = 0.0;
    double toDouble = Integer.MAX_VALUE;
    // If either bound is missing, not a number or NaN, or from exceeds to, both bounds fall back
    // together to 0 and Integer.MAX_VALUE.
    if (from instanceof NumberValue && !Double.isNaN(((NumberValue) from).value.doubleValue())
            && to instanceof NumberValue && !Double.isNaN(((NumberValue) to).value.doubleValue())
            && Utils.lessThanOrEqual(from, to)) {
      fromDouble = ((NumberValue) from).value;
      toDouble = ((NumberValue) to).value;
    }
    // Math.random() stays below 1, so with from 1 and to 3 the scaled value lies in [1, 3) and
    // rounding yields 1, 2 or 3.
    return new NumberValue((double) Math.round(Math.random() * (toDouble - fromDouble) + fromDouble));
  }
}
