/*
 * Captures the parameterized type List<? extends Story> in a TypeToken subclass's superclass
 * signature.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import io.solvevia.android.data.entity.Story;

import java.util.List;

public final class StoryConverter$stringToList$listType$1 extends TypeToken<List<? extends Story>> {
}
