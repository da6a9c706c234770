// Stand-in for Google Analytics' logger (GMS internal, not served here); kept beside TagContext, which it extends.
package app.analytics2;

public class Display extends TagContext {

  /**
   * The owning Analytics is handed up to TagContext.
   */
  public Display(Analytics owner) {
    super(owner);
  }

  /**
   * Returns value itself, unchanged, whatever its type.
   */
  public static Object toLoggable(Object value) {
    return value;
  }
}
