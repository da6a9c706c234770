// Stand-in for a Compose library composable with a scope (the code's merged form): Content composes it in that scope.
package scopes;

import androidx.compose.runtime.Composer;

public interface ScopedContent {
    void Content(ContentScope scope, Composer composer, int changed);
}
