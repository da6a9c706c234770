/*
 * Script value pairing a required instruction name with its argument list; its value and its
 * string form are both "*name: [args]".
 */
package app.analytics2;

import common.Preconditions;
import java.util.ArrayList;

/**
 * Script value holding an instruction name and its arguments.
 */
public final class NamedInstruction extends ScriptValue {

  public final ArrayList arguments;
  public final String name;

  public NamedInstruction(ArrayList arguments, String name) {
    // Rejects a null name at construction, while arguments is stored without a check.
    Preconditions.requireNotNull("Instruction name must be a string.", name);
    this.name = name;
    this.arguments = arguments;
  }

  @Override
  public Object getValue() {
    return toString();
  }

  @Override
  public String toString() {
    // Example: name "add" with arguments [1, 2] gives "*add: [1, 2]".
    return "*" + name + ": " + arguments.toString();
  }
}
