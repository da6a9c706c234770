/*
 * Captures the parameterized type List<? extends StoryScreen> in a TypeToken subclass's superclass
 * signature.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import io.solvevia.android.data.entity.StoryScreen;

import java.util.List;

public final class StoryScreenConverter$stringToList$listType$1 extends TypeToken<List<? extends StoryScreen>> {
}
