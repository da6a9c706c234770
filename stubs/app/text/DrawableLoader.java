// Stand-in: the Coil-Markwon drawable loader type under the name a load callback casts to: the running requests keyed by drawable.
package app.text;

import java.util.Map;

public interface DrawableLoader {
    Map getPending();
}
