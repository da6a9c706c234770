// Facade: w5.a_2 (androidx.viewbinding.ViewBinding) under the name the merged class uses.
package binding

typealias ViewBinding = w5.a_2
