// Stand-in for Compose ui-text's typeface result cache (internal): results by request.
package caching;

import java.util.LinkedHashMap;

public final class ResultCache extends LinkedHashMap<Object, Object> {
}
