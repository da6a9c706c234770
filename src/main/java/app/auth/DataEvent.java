/*
 * Empty abstract base type; UrlDataReady extends it with a URL payload.
 */
package app.auth;

public abstract class DataEvent {
}
