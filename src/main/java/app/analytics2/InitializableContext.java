/*
 * Adds a one-way initialized flag to TagContext. initialize runs the subclass hook and then sets
 * the flag, and ensureInitialized throws until that has happened.
 */
package app.analytics2;

/**
 * TagContext with an explicit initialization step.
 */
public abstract class InitializableContext extends TagContext {

  public InitializableContext(Analytics manager) {
    super(manager);
  }

  public boolean initialized;

  public abstract void onInitialize();

  public final void ensureInitialized() {
    if (!initialized) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final void initialize() {
    onInitialize();
    // Set only after onInitialize returns, so a hook that throws leaves the context uninitialized.
    initialized = true;
  }
  
}
