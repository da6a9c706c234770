// Stand-in for the support library's result-receiver stub constants (the code's minified form).
package receiver;

public final class ResultCodes {
    public static int code = 1;
}
