// Stand-in for a library repository built from its owner's configuration.
package users

class UserRepository(val config: Any?)
