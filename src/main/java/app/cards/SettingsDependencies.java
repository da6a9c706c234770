/*
 * Groups the AuthPreferences, UserRepository and CoroutineDispatcher needed by settings code, and
 * hands each of them to j.e before storing it, with the dispatcher first in argument order but
 * passed last.
 */
package app.cards;

import app.auth3.AuthPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.UserRepository;

import ym.j;

public final class SettingsDependencies {
    public final AuthPreferences preferencesManager;
    public final UserRepository userRepository;
    public final CoroutineDispatcher coroutineDispatcher;

    public SettingsDependencies(CoroutineDispatcher coroutineDispatcher, AuthPreferences authPreferences, UserRepository userRepository) {
        j.e("preferencesManager", authPreferences);
        j.e("userRepository", userRepository);
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.preferencesManager = authPreferences;
        this.userRepository = userRepository;
        this.coroutineDispatcher = coroutineDispatcher;
    }
}
