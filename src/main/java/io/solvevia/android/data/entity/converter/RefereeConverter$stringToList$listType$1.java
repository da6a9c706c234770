/*
 * Captures the parameterized type List<? extends Referee> in a TypeToken subclass's superclass
 * signature.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import io.solvevia.android.data.entity.Referee;

import java.util.List;

public final class RefereeConverter$stringToList$listType$1 extends TypeToken<List<? extends Referee>> {
}
