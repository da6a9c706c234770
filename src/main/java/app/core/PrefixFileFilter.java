/*
 * Filters file names by whether they contain the binding's fileKey, a case-sensitive substring
 * test. switching_field 0 accepts only names that do not end in ".tmp"; any other value accepts
 * only names that do. The -1.tmp and -2.tmp halves written by BatchContinuation therefore pass
 * only the second filter, provided their names contain the key.
 */
package app.core;

import app.dispatch2.AppPasswordFormBinding;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final int switching_field;
    public final AppPasswordFormBinding this$0;

    public PrefixFileFilter(AppPasswordFormBinding appPasswordFormBinding, int i10) {
        this.switching_field = i10;
        this.this$0 = appPasswordFormBinding;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.switching_field) {
            case 0:
                // Matching files that are not temporary
                ym.j.e("this$0", this.this$0);
                ym.j.d("name", str);
                return kotlin.text.StringsKt.contains(str, (String) this.this$0.fileKey, false) && !StringsKt.endsWith(str, ".tmp", false);
            default:
                // Matching temporary files only
                ym.j.d("name", str);
                return kotlin.text.StringsKt.contains(str, (String) this.this$0.fileKey, false) && StringsKt.endsWith(str, ".tmp", false);
        }
    }
}
