/*
 * Holds a UserRepository and a ComponentHolder2 as final fields; the two constructors differ only
 * in argument order and make no null checks.
 */
package app.flow;

import app.cleaning.ComponentHolder2;

import repository.UserRepository;

public final class SessionStore {
    public final ComponentHolder2 keyValueStore;
    public final UserRepository repository;

    public SessionStore(UserRepository userRepository, ComponentHolder2 componentHolder) {
        this.repository = userRepository;
        this.keyValueStore = componentHolder;
    }

    public SessionStore(ComponentHolder2 componentHolder, UserRepository userRepository) {
        this.keyValueStore = componentHolder;
        this.repository = userRepository;
    }
}
