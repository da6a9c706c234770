// Stand-in for androidx.core's AccessibilityNodeProviderCompat API 26 provider (library internal): keeps its owner.
package accessibility

class NodeProviderApi26(val owner: Any?)
