package app.user

import app.account.UserRepositoryImpl
import io.solvevia.android.data.entity.User
import repository.UserRepository

/** The stored user: replaced by the one the server answered with. */
class UserUseCase(val userRepository: UserRepository) {
    /** Stores user in place of the saved one; next is unused. */
    suspend fun updateUser(user: User, next: Any?) = (userRepository as UserRepositoryImpl).saveUser(user)
}
