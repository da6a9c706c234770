package repository

/** The stores a view model reads: the user store and its screen's own store. */
class StoreHolder(@JvmField val userStore: Any?, @JvmField val store: Any?)
