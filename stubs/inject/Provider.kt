// Facade: javax.inject.Provider under the name the merged class uses.
package inject

typealias Provider<T> = javax.inject.Provider<T>
