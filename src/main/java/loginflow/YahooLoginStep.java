/*
 * The names must stay as the page spells them; their order carries no meaning here.
 */
package loginflow;

/** The step the Yahoo login page reports to its DomChange bridge (JSON, read by name). */
public enum YahooLoginStep {
    LOGIN_EMAIL,
    LOGIN_PASSWORD,
    UNDEFINED
}
