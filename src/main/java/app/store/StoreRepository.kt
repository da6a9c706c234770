package app.store

/** The attachment store of a screen: [remote] is the attachment repository its calls go through. */
class StoreRepository(@JvmField val remote: Any?)
