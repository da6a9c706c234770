// Stand-in for AccessibilityNodeInfoCompat as the merged class names it (no members called).
package accessibility

class NodeInfo
