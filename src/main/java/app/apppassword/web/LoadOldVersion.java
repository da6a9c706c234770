/*
 * An AuthState that carries one script string and behaves as a value: two instances are equal when
 * ym.j.a accepts their scripts, the hash is the script's hash, and toString prints
 * LoadOldVersion(script=...).
 */
package app.apppassword.web;

import text.StringUtils;

public final class LoadOldVersion extends AuthState {
    public final String script;

    public LoadOldVersion(String script) {
        super();
        this.script = script;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadOldVersion)) {
            return false;
        }
        LoadOldVersion that = (LoadOldVersion) other;
        if (!ym.j.a(script, that.script)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // script must not be null, since hashCode is called on it directly.
        return script.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("LoadOldVersion(script="), script, ')');
    }
}
