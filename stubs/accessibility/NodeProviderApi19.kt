// Stand-in for androidx.core's AccessibilityNodeProviderCompat API 19 provider (library internal): keeps its owner.
package accessibility

class NodeProviderApi19(val owner: Any?)
