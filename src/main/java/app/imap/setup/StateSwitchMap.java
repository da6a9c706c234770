/*
 * Empty abstract class with no members, fields or methods.
 */
package app.imap.setup;

public abstract class StateSwitchMap {
}
