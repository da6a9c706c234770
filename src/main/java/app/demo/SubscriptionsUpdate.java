/*
 * Common base type for the list-holding update cases; it declares no members.
 */
package app.demo;

public abstract class SubscriptionsUpdate {
}
