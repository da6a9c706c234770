/*
 * Wraps a UserRepository; the dispatcher constructor checks both arguments and discards the
 * dispatcher.
 */
package app.flow;

import checks.ParamChecks;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.UserRepository;

public final class UserRepositoryWrapper
{
	public final UserRepository repository;

	/**
	 * Stores the repository unchecked, so null is accepted here.
	 */
	public UserRepositoryWrapper(final UserRepository userRepository)
	{
		this.repository = userRepository;
	}

	public UserRepositoryWrapper(final CoroutineDispatcher coroutineDispatcher,
						  final UserRepository userRepository)
	{
		ParamChecks.checkNotNull("userRepository", userRepository);
		ParamChecks.checkNotNull("coroutineDispatcher", coroutineDispatcher);
		
		this.repository = userRepository;
	}
}
