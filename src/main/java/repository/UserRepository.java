package repository;

/**
 * The user repository as App, the workers and the view models hold it; the one implementation is
 * app.account.UserRepositoryImpl.
 */
public interface UserRepository {
}
