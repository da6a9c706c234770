/*
 * Runs one of many built-in script operations, chosen by the integer id each instance holds: array
 * methods such as own-property lookup, concat, every/some/filter/forEach/map, indexOf/lastIndexOf,
 * join, push/pop/shift/unshift, reduce, reverse, slice, splice and sort, plus a few comparison and
 * unary operators. Every call checks its argument count and types with Preconditions, so a bad
 * call throws instead of returning a value. Callback-driven cases invoke the script function's
 * body with (element, index, array), or with the accumulator first for the reduce cases, and pass
 * along the caller's runtime holder. Elements for which hasElement is false are treated as holes
 * and skipped by the callback loops. Mutating cases change the array's own elements list in place.
 */
package app.analytics2;

import android.text.TextUtils;

import app.common.Preconditions;
import app.core2.MultiTypeHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ArrayBuiltin extends BaseNativeFunction {
    /**
     * Shared instance for id 0, the own-property lookup.
     */
    public static final ArrayBuiltin HAS_OWN_PROPERTY;

    /**
     * Selects the branch that call runs; ids 0 to 28 have explicit cases, and any other value runs
     * the default comparison branch.
     */
    public final int functionId;

    static {
        HAS_OWN_PROPERTY = new ArrayBuiltin(0);
    }

    public ArrayBuiltin(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final ScriptValue call(MultiTypeHolder runtime, ScriptValue... args) {
        // Result for the two search cases (5 and 7), left at -1 when no match is found.
        int foundIndex = -1;
        // Compared by reference below, so only this exact undefined singleton counts as an omitted
        // optional argument.
        ScriptValue undefined = SpecialValues.undefinedValue;
        switch (this.functionId) {
            case 0: {
                Preconditions.checkArgument(args.length == 2);
                ScriptValue target = args[0];
                ScriptValue key = args[1];
                Preconditions.checkArgument(!Operations.isNullish(target));
                Preconditions.checkArgument(!Operations.isNullish(key));
                // The key's text form is the property name; numeric keys are matched against it so
                // that only canonical integer spellings count as indices.
                String name = Operations.toText(key);
                // For arrays, a failed length/index test does not return false but falls through
                // to the ordinary property map below.
                if (target instanceof ScriptArray) {
                    if ("length".equals(name)) {
                        return new ScriptBoolean(Boolean.TRUE);
                    }
                    double number = Operations.toNumber(key);
                    // Example: key "2.5" fails here, and key "01" passes here as 1 but then fails
                    // the canonical-text test because Integer.toString(1) is "1".
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (name.equals(Integer.toString(index)) && index >= 0
                                && index < ((ScriptArray) target).elements.size()) {
                            return new ScriptBoolean(Boolean.TRUE);
                        }
                    }
                } else if (target instanceof ScriptString) {
                    if ("length".equals(name)) {
                        return new ScriptBoolean(Boolean.TRUE);
                    }
                    double number = Operations.toNumber(key);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (name.equals(Integer.toString(index)) && index >= 0
                                && index < ((ScriptString) target).value.length()) {
                            return new ScriptBoolean(Boolean.TRUE);
                        }
                    }
                    return new ScriptBoolean(Boolean.FALSE);
                }
                // A target with no property map (null) has no own properties.
                HashMap properties = target.properties;
                return new ScriptBoolean(properties != null && properties.containsKey(name));
            }
            case 1: {
                // Concatenation: the first argument must be an array, and its elements are copied
                // into a new list, so the original is not changed.
                Preconditions.checkArgument(args.length > 0);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ScriptArray array = (ScriptArray) args[0];
                ArrayList<ScriptValue> result = new ArrayList<>();
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    result.add(elements.get(i));
                }
                for (int i = 1; i < args.length; i++) {
                    ScriptValue value = args[i];
                    // Array arguments are flattened one level; any other value, including a nested
                    // array inside them, is added as a single element.
                    if (value instanceof ScriptArray) {
                        ArrayList<ScriptValue> otherElements = ((ScriptArray) value).elements;
                        int otherSize = otherElements.size();
                        for (int j = 0; j < otherSize; j++) {
                            result.add(otherElements.get(j));
                        }
                    } else {
                        result.add(value);
                    }
                }
                return new ScriptArray(result);
            }
            case 2: {
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                Preconditions.checkArgument(args[1] instanceof ScriptFunction);
                ScriptArray array = (ScriptArray) args[0];
                ScriptFunction function = (ScriptFunction) args[1];
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                boolean result = true;
                // Every: the loop stops at the first falsy callback result; it also re-reads the
                // current size, so a callback that shrinks the array ends the loop early. An empty
                // array or one of only holes yields true.
                for (int i = 0; result && i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        result = Operations.toBoolean(
                                function.body.call(runtime, elements.get(i), new NumberValue((double) i), array));
                    }
                }
                return new ScriptBoolean(result);
            }
            case 3: {
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                Preconditions.checkArgument(args[1] instanceof ScriptFunction);
                ScriptArray array = (ScriptArray) args[0];
                ScriptFunction function = (ScriptFunction) args[1];
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                ArrayList<ScriptValue> result = new ArrayList<>();
                // Filter: present elements whose callback result is truthy are copied in order;
                // holes are dropped, so the result can be shorter than the source.
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        if (Operations.toBoolean(
                                function.body.call(runtime, elements.get(i), new NumberValue((double) i), array))) {
                            result.add(elements.get(i));
                        }
                    }
                }
                return new ScriptArray(result);
            }
            case 4: {
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                Preconditions.checkArgument(args[1] instanceof ScriptFunction);
                ScriptArray array = (ScriptArray) args[0];
                ScriptFunction function = (ScriptFunction) args[1];
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                // ForEach: the callback is called only for its side effects, and the case always
                // returns undefined.
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        function.body.call(runtime, elements.get(i), new NumberValue((double) i), array);
                    }
                }
                return undefined;
            }
            case 5: {
                // IndexOf with an optional start position; matching uses strict equality and skips
                // holes.
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ScriptArray array = (ScriptArray) args[0];
                ScriptValue searched = length < 2 ? undefined : args[1];
                ScriptValue fromValue = length < 3 ? undefined : args[2];
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                int i;
                if (fromValue != undefined) {
                    i = (int) Operations.toInteger(fromValue);
                    // A negative start index counts from the end of the array
                    if (i < 0) {
                        // Example: size 5 with start -2 begins at 3; start -9 gives max(-4, 0) =
                        // 0. A start at or past the size skips the loop and returns -1.
                        i = Math.max(size - Math.abs(i), 0);
                    }
                } else {
                    i = 0;
                }
                for (; i < size; i++) {
                    if (array.hasElement(i) && Operations.strictEquals(searched, elements.get(i))) {
                        foundIndex = i;
                        break;
                    }
                }
                return new NumberValue((double) foundIndex);
            }
            case 6: {
                // Join: the separator is optional and defaults to a comma.
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ArrayList<ScriptValue> elements = ((ScriptArray) args[0]).elements;
                ScriptValue separatorValue = length < 2 ? undefined : args[1];
                String separator = separatorValue == undefined ? "," : Operations.toText(separatorValue);
                ArrayList<String> parts = new ArrayList<>();
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    ScriptValue element = elements.get(i);
                    // Null and undefined elements become empty parts, so a three-element array
                    // whose middle element is undefined joins with two adjacent separators.
                    if (element != SpecialValues.nullValue && element != undefined) {
                        parts.add(Operations.toText(element));
                    } else {
                        parts.add("");
                    }
                }
                return new ScriptString(TextUtils.join(separator, parts));
            }
            case 7: {
                // LastIndexOf: the search runs backwards from the end, or from a given position
                // when a third argument is present.
                int length = args.length;
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ScriptArray array = (ScriptArray) args[0];
                ScriptValue searched = length >= 2 ? args[1] : undefined;
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                int i = size - 1;
                if (length == 3) {
                    int fromIndex = (int) Operations.toInteger(args[2]);
                    if (fromIndex < 0) {
                        // A negative position counts from the end without clamping; example: size
                        // 4 with -6 gives -2, the loop does not run and -1 is returned. A positive
                        // position beyond the end is capped to the last index.
                        i = size - Math.abs(fromIndex);
                    } else {
                        i = Math.min(fromIndex, i);
                    }
                }
                for (; i >= 0; i--) {
                    if (array.hasElement(i) && Operations.strictEquals(searched, elements.get(i))) {
                        foundIndex = i;
                        break;
                    }
                }
                return new NumberValue((double) foundIndex);
            }
            case 8: {
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                Preconditions.checkArgument(args[1] instanceof ScriptFunction);
                ScriptArray array = (ScriptArray) args[0];
                ScriptFunction function = (ScriptFunction) args[1];
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                ArrayList<ScriptValue> result = new ArrayList<>();
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    ScriptValue mapped;
                    if (array.hasElement(i)) {
                        mapped = function.body.call(runtime, elements.get(i), new NumberValue((double) i), array);
                        // Each mapped value must be non-nullish, or checkState throws and no array
                        // is returned.
                        Preconditions.checkState(!Operations.isNullish(mapped));
                    } else {
                        // Holes stay holes in the mapped array
                        mapped = null;
                    }
                    result.add(mapped);
                }
                return new ScriptArray(result);
            }
            case 9: {
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ArrayList<ScriptValue> elements = ((ScriptArray) args[0]).elements;
                // Pop: removes and returns the last element; an empty array returns undefined and
                // is left unchanged.
                return !elements.isEmpty() ? elements.remove(elements.size() - 1) : undefined;
            }
            case 10: {
                int length = args.length;
                Preconditions.checkArgument(length > 0);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ScriptArray array = (ScriptArray) args[0];
                int size = array.elements.size();
                // Push: the array is grown first to hold every new value, then values are written
                // from the old end onwards. Example: size 2 with three values (args.length 4)
                // resizes to 5, writes indexes 2, 3 and 4, and returns 5.
                array.resize(length + size - 1);
                for (int i = 1; i < args.length; i++) {
                    ScriptValue value = args[i];
                    ArrayList<ScriptValue> elements = array.elements;
                    if (size < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (size >= elements.size()) {
                        array.resize(size + 1);
                    }
                    elements.set(size, value);
                    size++;
                }
                // The returned count is the new length after all writes.
                return new NumberValue((double) size);
            }
            case 11: {
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                Preconditions.checkArgument(args[1] instanceof ScriptFunction);
                ScriptArray array = (ScriptArray) args[0];
                ScriptFunction function = (ScriptFunction) args[1];
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                ScriptValue accumulator;
                int index;
                // Reduce: with a third argument, that value is the accumulator and the loop starts
                // at index 0.
                if (length != 3) {
                    // Without an initial value the first present element seeds the accumulator
                    Preconditions.checkState(size > 0);
                    accumulator = array.getElement(0);
                    int first = 0;
                    while (first < size && !array.hasElement(first)) {
                        first++;
                    }
                    if (first < size) {
                        index = first + 1;
                        // Example: holes at 0 and 1 with a value at 2 give first = 2, so 2 seeds
                        // the accumulator and folding starts at 3.
                        accumulator = array.getElement(first);
                    } else {
                        index = 1;
                    }
                    // If every element is a hole, this check throws before any callback runs; an
                    // empty array already fails the size check above.
                    Preconditions.checkState(first < size);
                } else {
                    accumulator = args[2];
                    index = 0;
                }
                // The callback receives (accumulator, element, index, array), and its result
                // becomes the next accumulator.
                for (; index < size && index < array.elements.size(); index++) {
                    if (array.hasElement(index)) {
                        accumulator = function.body.call(runtime, accumulator, elements.get(index),
                                new NumberValue((double) index), array);
                    }
                }
                return accumulator;
            }
            case 12: {
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                Preconditions.checkArgument(args[1] instanceof ScriptFunction);
                ScriptArray array = (ScriptArray) args[0];
                ScriptFunction function = (ScriptFunction) args[1];
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                // ReduceRight: the same rules as reduce, walking from the last index down to 0.
                int index = size - 1;
                ScriptValue accumulator;
                if (length != 3) {
                    // Without an initial value the last present element seeds the accumulator
                    Preconditions.checkState(size > 0);
                    accumulator = array.getElement(index);
                    int last = index;
                    while (last >= 0 && !array.hasElement(last)) {
                        last--;
                    }
                    if (last >= 0) {
                        accumulator = array.getElement(last);
                        // Example: size 4 with a hole at 3 gives last = 2, which seeds the
                        // accumulator, and folding continues from index 1.
                        index = last - 1;
                    } else {
                        index = size - 2;
                    }
                    // Throws when the array holds only holes, just as the forward reduce does.
                    Preconditions.checkState(last >= 0);
                } else {
                    accumulator = args[2];
                }
                for (; index >= 0; index--) {
                    if (array.hasElement(index)) {
                        accumulator = function.body.call(runtime, accumulator, elements.get(index),
                                new NumberValue((double) index), array);
                    }
                }
                return accumulator;
            }
            case 13:
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                // Reverse: the list is reversed in place, and the same array value is returned
                // rather than a copy.
                Collections.reverse(((ScriptArray) args[0]).elements);
                return args[0];
            case 14: {
                Preconditions.checkArgument(args.length == 1);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ArrayList<ScriptValue> elements = ((ScriptArray) args[0]).elements;
                // Shift: removes the first element and moves the rest down; an empty array returns
                // undefined.
                return !elements.isEmpty() ? elements.remove(0) : undefined;
            }
            case 15: {
                // Slice: an end argument is optional; negative positions count from the end and
                // all positions are clamped into [0, size].
                int length = args.length;
                Preconditions.checkArgument(length == 2 || length == 3);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ScriptArray array = (ScriptArray) args[0];
                int startArg = (int) Operations.toInteger(args[1]);
                int start;
                if (startArg < 0) {
                    start = Math.max(array.elements.size() + startArg, 0);
                } else {
                    start = Math.min(startArg, array.elements.size());
                }
                ArrayList<ScriptValue> elements = array.elements;
                int end = elements.size();
                if (length == 3) {
                    int endArg = (int) Operations.toInteger(args[2]);
                    end = endArg < 0 ? Math.max(elements.size() + endArg, 0) : Math.min(endArg, elements.size());
                }
                // Raising end to start keeps subList from throwing; example: slice from 4 to 2
                // gives an empty array.
                int clampedEnd = Math.max(start, end);
                // subList is a view, so it is copied into a new list so that the result doesn't
                // share the source's storage.
                return new ScriptArray(new ArrayList<ScriptValue>(elements.subList(start, clampedEnd)));
            }
            case 16: {
                Preconditions.checkArgument(args.length == 2);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                Preconditions.checkArgument(args[1] instanceof ScriptFunction);
                ScriptArray array = (ScriptArray) args[0];
                ScriptFunction function = (ScriptFunction) args[1];
                ArrayList<ScriptValue> elements = array.elements;
                int size = elements.size();
                boolean result = false;
                for (int i = 0; !result && i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        result = Operations.toBoolean(
                                function.body.call(runtime, elements.get(i), new NumberValue((double) i), array));
                    }
                }
                return new ScriptBoolean(result);
            }
            case 17: {
                int length = args.length;
                Preconditions.checkArgument(length == 1 || length == 2);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ScriptArray array = (ScriptArray) args[0];
                ScriptFunction comparator;
                // Sort: a supplied comparator must be a script function; without one, a default
                // comparator is wrapped as a script function.
                if (length == 2) {
                    Preconditions.checkArgument(args[1] instanceof ScriptFunction);
                    comparator = (ScriptFunction) args[1];
                } else {
                    comparator = new ScriptFunction(new DefaultSortComparator(0));
                }
                // Collections.sort reorders the array's own list in place, so the case returns the
                // same array value it was given.
                Collections.sort(array.elements,
                        new com.google.android.gms.internal.measurement.z_2(1, comparator, runtime));
                return args[0];
            }
            case 18: {
                // Splice: array, start and delete count are required; any further arguments are
                // inserted at start.
                Preconditions.checkArgument(args.length >= 3);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ScriptArray array = (ScriptArray) args[0];
                int startArg = (int) Operations.toInteger(args[1]);
                int start;
                if (startArg < 0) {
                    start = Math.max(array.elements.size() + startArg, 0);
                } else {
                    start = Math.min(startArg, array.elements.size());
                }
                int deleteCount = Math.max((int) Operations.toInteger(args[2]), 0);
                ArrayList<ScriptValue> elements = array.elements;
                // The delete count is limited to what lies after start. Example: size 5, start 1,
                // count 10 gives end = min(10, 4) + 1 = 5, removing four elements.
                int end = Math.min(deleteCount, elements.size() - start) + start;
                // The removed range is copied before clear, because the subList view would
                // otherwise reflect the deletion.
                ArrayList<ScriptValue> removed = new ArrayList<>(elements.subList(start, end));
                elements.subList(start, end).clear();
                ArrayList<ScriptValue> inserted = new ArrayList<>();
                for (int i = 3; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                elements.addAll(start, inserted);
                // Returns the removed elements as a new array; the source has been changed in
                // place.
                return new ScriptArray(removed);
            }
            case 19: {
                // Unshift: the given values are inserted at the front in their argument order, and
                // the new length is returned.
                Preconditions.checkArgument(args.length > 0);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                ScriptArray array = (ScriptArray) args[0];
                ArrayList<ScriptValue> inserted = new ArrayList<>();
                for (int i = 1; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                array.elements.addAll(0, inserted);
                return new NumberValue((double) array.elements.size());
            }
            case 20: {
                Preconditions.checkArgument(args.length == 2);
                // Comparison operator: true when the first argument is greater than the second, as
                // Operations decides.
                return new ScriptBoolean(Operations.greaterThan(args[0], args[1]));
            }
            case 21: {
                Preconditions.checkArgument(args.length == 2);
                // Also greater-than, written as the second argument being less than the first.
                return new ScriptBoolean(Operations.lessThan(args[1], args[0]));
            }
            case 22: {
                Preconditions.checkArgument(args.length == 2);
                ScriptValue left = args[0];
                ScriptValue right = args[1];
                // Greater-or-equal: list wrappers, arrays and functions are first turned into
                // their text form so that they compare as strings.
                if (left instanceof ListWrapper || left instanceof ScriptArray || left instanceof ScriptFunction) {
                    left = new ScriptString(Operations.toText(left));
                }
                if (right instanceof ListWrapper || right instanceof ScriptArray || right instanceof ScriptFunction) {
                    right = new ScriptString(Operations.toText(right));
                }
                // The comparison runs only when both sides are strings or both convert to non-NaN
                // numbers; otherwise the result is false, not the negated less-than.
                boolean result = left instanceof ScriptString && right instanceof ScriptString
                        || !Double.isNaN(Operations.toNumber(left)) && !Double.isNaN(Operations.toNumber(right))
                        ? !Operations.lessThan(left, right) : false;
                return new ScriptBoolean(result);
            }
            case 23: {
                Preconditions.checkArgument(args.length == 2);
                // Strict equality, with the arguments passed in swapped order.
                return new ScriptBoolean(Operations.strictEquals(args[1], args[0]));
            }
            case 24: {
                Preconditions.checkArgument(args.length == 2);
                // Strict inequality: the negation of the same strict-equality test.
                return new ScriptBoolean(!Operations.strictEquals(args[1], args[0]));
            }
            case 25: {
                Preconditions.checkArgument(args.length == 2);
                // Less-than on the two arguments in their given order.
                return new ScriptBoolean(Operations.lessThan(args[0], args[1]));
            }
            case 26: {
                Preconditions.checkArgument(args.length == 2);
                ScriptValue left = args[0];
                ScriptValue right = args[1];
                // Less-or-equal: the same text conversion and NaN guard as the greater-or-equal
                // case, with the less-than operands swapped.
                if (left instanceof ListWrapper || left instanceof ScriptArray || left instanceof ScriptFunction) {
                    left = new ScriptString(Operations.toText(left));
                }
                if (right instanceof ListWrapper || right instanceof ScriptArray || right instanceof ScriptFunction) {
                    right = new ScriptString(Operations.toText(right));
                }
                boolean result = left instanceof ScriptString && right instanceof ScriptString
                        || !Double.isNaN(Operations.toNumber(left)) && !Double.isNaN(Operations.toNumber(right))
                        ? !Operations.lessThan(right, left) : false;
                return new ScriptBoolean(result);
            }
            case 27: {
                Preconditions.checkArgument(args.length == 1);
                // Numeric negation of the argument's number form.
                return new NumberValue(-Operations.toNumber(args[0]));
            }
            case 28: {
                Preconditions.checkArgument(args.length == 1);
                // Logical not of the argument's truthiness.
                return new ScriptBoolean(!Operations.toBoolean(args[0]));
            }
            default: {
                Preconditions.checkArgument(args.length == 2);
                // Any other id: true unless the second argument is greater than the first.
                return new ScriptBoolean(!Operations.greaterThan(args[1], args[0]));
            }
        }
    }
}
