/*
 * Abstract analytics API of g2_2, plus a getAllUserProperties accessor that subclasses must
 * provide.
 */
package analytics;

import java.util.Map;

import lb.g2_2;

public abstract class AnalyticsBridge implements g2_2 {
  public abstract Map getAllUserProperties();
}
