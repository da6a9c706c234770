// Facade: Kotlin runtime helpers under a readable name (enum-parameter check, three-part concat).
package app.support;

public final class KotlinSupport {
    private KotlinSupport() {
    }

    public static void checkEnumParam(String paramName, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
