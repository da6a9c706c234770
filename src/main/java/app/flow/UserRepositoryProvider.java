/*
 * Keeps only a UserRepository; the dispatcher is checked but not stored.
 */
package app.flow;

import checks.ParamChecks;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.UserRepository;

public final class UserRepositoryProvider {
	public final UserRepository userRepository;

	/**
	 * Variant 1 also checks the repository; other variants check only the dispatcher, allowing a
	 * null repository.
	 */
	public UserRepositoryProvider(
			UserRepository userRepository,
			CoroutineDispatcher coroutineDispatcher,
			int variant) {
		switch (variant) {
			case 1:
				ParamChecks.checkNotNull("userRepository", userRepository);
				ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
				this.userRepository = userRepository;
				return;
			default:
				ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
				this.userRepository = userRepository;
				return;
		}
	}
}
