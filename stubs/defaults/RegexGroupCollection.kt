// Stand-in for the library default that TaggedCallback's else kind resolves a node against (not identified).
package defaults

object RegexGroupCollection
