// Facade of material's ScaffoldState under its minified name: holds the real material3 SnackbarHostState.
package app.feedback

import androidx.compose.material3.SnackbarHostState

/**
 * Holds only the snack-bar host state; material's ScaffoldState also holds a DrawerState.
 */
class y1(@JvmField val snackbarHostState: SnackbarHostState)
