// Stand-in for Compose UI's ScrollAxisRange (library internal).
package semantics

class ScrollRange(val value: () -> Float, val maxValue: () -> Float)
