// Stand-in for a Compose foundation internal node (minified name; not public API): an enabled flag and its action.
package x

class r_2(@JvmField var M: Boolean, @JvmField var N: () -> Unit)
