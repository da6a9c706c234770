// Stand-in for GMS measurement's service context under the code's name (not served here): its logger's channels.
package lb;

public class LoggerContext {
    public final Logger logger = new Logger();

    public Logger getLogger() {
        return logger;
    }

    /** One channel per level; flagged and alternate variants for levels two and three. */
    public static class Logger {
        public final JavascriptLoadCallback levelOne = new JavascriptLoadCallback();
        public final JavascriptLoadCallback levelTwo = new JavascriptLoadCallback();
        public final JavascriptLoadCallback levelTwoFlagged = new JavascriptLoadCallback();
        public final JavascriptLoadCallback levelTwoAlternate = new JavascriptLoadCallback();
        public final JavascriptLoadCallback levelThree = new JavascriptLoadCallback();
        public final JavascriptLoadCallback levelThreeFlagged = new JavascriptLoadCallback();
        public final JavascriptLoadCallback levelThreeAlternate = new JavascriptLoadCallback();
        public final JavascriptLoadCallback levelFour = new JavascriptLoadCallback();
        public final JavascriptLoadCallback levelDefault = new JavascriptLoadCallback();
    }
}
