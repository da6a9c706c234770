// Stand-in for the MoEngage SDK's log message lambdas (not served here).
package app.messages;

public final class LogMessages {
    public static final Object kvPairsParseError = "PushBase_ActionParser navigationActionFromJson() : ";
}
