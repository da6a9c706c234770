// Facade: kotlin.text.Regex under its minified name: a is find(input, startIndex) on the real Regex.
package gn;

public final class i {
    public final kotlin.text.Regex real;

    public i(kotlin.text.Regex regex) {
        this.real = regex;
    }

    public kotlin.text.MatchResult a(int startIndex, CharSequence input) {
        return real.find(input, startIndex);
    }
}
