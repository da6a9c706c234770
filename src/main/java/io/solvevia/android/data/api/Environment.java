/*
 * Declares a memberless annotation that the compiler discards after reading the source.
 */
package io.solvevia.android.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Environment {
}
