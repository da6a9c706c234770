package app.consent2;

/** Marks a screen that hosts the cookies dialog (every landing screen, through BaseScreen). */
public interface CookiesListener {
}
