/*
 * Captures the parameterized type List<? extends Account> in a TypeToken subclass's superclass
 * signature.
 */
package io.solvevia.android.data.entity.converter;

import com.google.gson.reflect.TypeToken;

import io.solvevia.android.data.entity.Account;

import java.util.List;

public final class AccountConverter$stringToList$listType$1 extends TypeToken<List<? extends Account>> {
}
