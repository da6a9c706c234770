/*
 * An abstract AuthState subtype with no members of its own, meant as a base for pending states.
 */
package app.apppassword.web;

public abstract class PendingAuthState extends AuthState {
}
