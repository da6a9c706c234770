/*
 * Script value wrapping a HashMap stored in the inherited value field, with hasOwnProperty as its
 * only native method. Property reads delegate to ScriptValue and turn a null result into
 * UNDEFINED. Equality compares map entries, and iteration walks the keys.
 */
package app.analytics2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import text.StringUtils;

public final class ListWrapper extends ScriptValue {

  /**
   * Shared by all instances and read-only; getNativeMethod throws IllegalStateException for any
   * name not in this map.
   */
  public static final Map nativeMethods;

  static {
    HashMap map = new HashMap();
    map.put("hasOwnProperty", ArrayBuiltin.HAS_OWN_PROPERTY);
    nativeMethods = Collections.unmodifiableMap(map);
  }

  public boolean frozen = false;

  public ListWrapper(HashMap map) {
    this.value = map;
  }

  @Override
  public boolean hasProperty(String name) {
    // Answers only for native method names, not for keys stored in the wrapped map.
    return nativeMethods.containsKey(name);
  }

  @Override
  public ScriptValue getProperty(String name) {
    ScriptValue value = super.getProperty(name);
    // Missing properties come back as UNDEFINED, never as Java null.
    return value == null ? SpecialValues.UNDEFINED : value;
  }

  @Override
  public Object getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ListWrapper)) {
      return false;
    } else {
      ListWrapper otherList = (ListWrapper) other;
      // Two wrappers with the same key-value pairs are equal regardless of their frozen flags.
      return this.value.entrySet().equals(otherList.value.entrySet());
    }
  }

  @Override
  public Callable2 getNativeMethod(String function) {
    if (nativeMethods.containsKey(function)) {
      return (Callable2) nativeMethods.get(function);
    }
    throw new IllegalStateException(
            StringUtils.format("Native Method ", function, " is not defined for type ListWrapper."));
  }

  @Override
  public Iterator iterator() {
    // Iterates the map's keys, not its values or entries.
    return keyIterator();
  }

  @Override
  public String toString() {
    return this.value.toString();
  }
}
