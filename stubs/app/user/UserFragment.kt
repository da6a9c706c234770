// Stand-in for a library owner of a configuration (what users.UserRepository is built from).
package app.user

class UserFragment(@JvmField val config: Any?)
