/*
 * Implements a fixed set of interpreter primitives behind one native function, with the integer
 * passed to the constructor choosing which one runs. The primitives cover value inspection, method
 * application, variable assignment, statement blocks, loops, conditionals, switch, array and
 * object literals, property reads and writes, arithmetic, and string functions. Each call to
 * evaluate validates the argument count and types for the chosen operation before acting. Control
 * flow is reported upward by returning SpecialValues such as BREAK, RETURN or a terminal value
 * rather than by throwing. Statements and expressions are resolved against the MultiTypeHolder
 * environment, which also stores variables.
 */
package app.analytics2;

import app.core2.MultiTypeHolder;
import app.util.Preconditions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Built-in operators and string functions of the script interpreter, selected by an operation code. */
public final class BuiltinOperator extends BaseNativeFunction {
    /**
     * Fixed at construction and read on every evaluate call; codes 0 to 28 select a case, and any
     * other value runs the substring branch under default.
     */
    public final int operation;

    public BuiltinOperator(int i) {
        this.operation = i;
    }

    /**
     * Dispatches on operation. Every case checks its own arity, so one instance accepts only the
     * argument shapes its operation expects. The locals declared first are shared: index is the
     * loop counter for cases 7, 14 and 21, and argsValid is used by cases 5 and 12.
     */
    @Override
    public final ScriptValue evaluate(MultiTypeHolder environment, ScriptValue... args) {
        double dividend;
        NumberValue moduloResult;
        NumberValue remainderResult;
        int length = args.length;
        boolean argsValid = true;
        int index = 0;
        switch (this.operation) {
            case 0:
                // Takes exactly two values and yields the first one unchanged.
                Preconditions.checkArgument(length == 2);
                return args[0];
            case 1:
                // A single value is passed through as is.
                Preconditions.checkArgument(length == 1);
                return args[0];
            case 2:
                Preconditions.checkArgument(length == 1);
                Preconditions.checkArgument(!(args[0] instanceof NamedInstruction));
                Preconditions.checkArgument(!Utils.isInternal(args[0]));
                // The order of tests matters: UNDEFINED is matched before any instanceof test, and
                // anything that is not a boolean, number, string or function is reported as
                // "object".
                return new ScriptString(args[0] == SpecialValues.UNDEFINED ? "undefined" : args[0] instanceof ScriptBoolean ? "boolean" : args[0] instanceof NumberValue ? "number" : args[0] instanceof ScriptString ? "string" : args[0] instanceof ScriptFunction ? "function" : "object");
            case 3:
                Preconditions.checkArgument(length == 3);
                Preconditions.checkArgument(args[1] instanceof ScriptString);
                Preconditions.checkArgument(args[2] instanceof ScriptArray);
                ScriptValue target = args[0];
                String methodName = ((ScriptString) args[1]).value;
                ArrayList<ScriptValue> callArgs = ((ScriptArray) args[2]).elements;
                // An own entry in the properties map wins. It must be a ScriptFunction, and it is
                // called with the argument list unchanged, with no receiver prepended.
                if (target.properties != null && target.properties.containsKey(methodName)) {
                    ScriptValue property = target.get(methodName);
                    if (property instanceof ScriptFunction) {
                        return ((ScriptFunction) property).callable.call(environment, (ScriptValue[]) callArgs.toArray(new ScriptValue[callArgs.size()]));
                    }
                    throw new IllegalArgumentException("Apply TypeError: " + methodName + " is not a function");
                } else if (!target.hasProperty(methodName)) {
                    throw new IllegalArgumentException("Apply TypeError: object has no " + methodName + " property");
                } else {
                    // Properties reached only through hasProperty are bound methods. The target is
                    // inserted at position 0 so the Callable2 receives it as its first argument,
                    // followed by the caller's arguments.
                    Callable2 method = target.getMethod(methodName);
                    callArgs.add(0, target);
                    return method.call(environment, (ScriptValue[]) callArgs.toArray(new ScriptValue[callArgs.size()]));
                }
            case 4:
                Preconditions.checkArgument(length == 2);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String variableName = ((ScriptString) args[0]).value;
                // Assignment never creates a variable; an undeclared name throws. Note that
                // setSymbol takes the value first and the name second.
                if (!environment.hasSymbol(variableName)) {
                    throw new IllegalStateException("Attempting to assign to undefined variable ".concat(String.valueOf(variableName)));
                }
                environment.setSymbol(args[1], variableName);
                return args[1];
            case 5:
                if (length != 1) {
                    argsValid = false;
                }
                Preconditions.checkArgument(argsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptArray);
                // Each element is resolved in order. The first BREAK, RETURN or terminal
                // SpecialValues stops the block and is passed up, so enclosing loops and functions
                // can react to it.
                Iterator<ScriptValue> it = ((ScriptArray) args[0]).elements.iterator();
                while (it.hasNext()) {
                    ScriptValue statementResult = Utils.resolve(environment, it.next());
                    if ((statementResult instanceof SpecialValues) && (statementResult == SpecialValues.BREAK || statementResult == SpecialValues.RETURN || ((SpecialValues) statementResult).terminal)) {
                        return statementResult;
                    }
                }
                return SpecialValues.UNDEFINED;
            case 6:
                ArrayList items = new ArrayList();
                for (int item = 0; item < length; item++) {
                    // Internal control values may not be stored; only UNDEFINED and NULL_VALUE are
                    // allowed among the SpecialValues.
                    Preconditions.checkArgument(!(args[item] instanceof SpecialValues) || args[item] == SpecialValues.UNDEFINED || args[item] == SpecialValues.NULL_VALUE);
                    items.add(args[item]);
                }
                return new ScriptArray(items);
            case 7:
                HashMap entries = new HashMap();
                // Arguments are read as key/value pairs. With an odd count the trailing key is
                // ignored: for 3 arguments the loop runs for index 0 only, because 2 < 2 fails. A
                // repeated key keeps the later value, since HashMap.put overwrites.
                while (index < length - 1) {
                    String key = Utils.toStringValue(args[index]);
                    ScriptValue entryValue = args[index + 1];
                    if ((entryValue instanceof SpecialValues) && entryValue != SpecialValues.NULL_VALUE && entryValue != SpecialValues.UNDEFINED) {
                        throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                    }
                    entries.put(key, entryValue);
                    index += 2;
                }
                return new ListWrapper(entries);
            case 8:
                // Evaluates like a comma sequence: at least one value is required, and the last
                // one is the result.
                Preconditions.checkArgument(length > 0);
                return args[length - 1];
            case 9:
                Preconditions.checkArgument(length == 3);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String loopVariable = ((ScriptString) args[0]).value;
                // The loop variable must already exist in the environment; each key from
                // collection.keys() is assigned to it before the body runs.
                Preconditions.checkArgument(environment.hasSymbol(loopVariable));
                ScriptValue collection = args[1];
                Preconditions.checkNotNull(collection);
                Preconditions.checkArgument(args[2] instanceof ScriptArray);
                ArrayList<ScriptValue> loopBody = ((ScriptArray) args[2]).elements;
                Iterator<ScriptValue> keys = collection.keys();
                while (keys.hasNext()) {
                    environment.setSymbol(keys.next(), loopVariable);
                    SpecialValues loopResult = Utils.executeStatements(environment, loopBody);
                    // BREAK is tested before terminal, so it only ends this loop and yields
                    // UNDEFINED. A terminal result escapes through the return and is passed to the
                    // caller.
                    if (loopResult == SpecialValues.BREAK) {
                        break;
                    } else if (loopResult.terminal) {
                        return loopResult;
                    }
                }
                return SpecialValues.UNDEFINED;
            case 10:
                boolean getArgsValid = length == 2;
                Preconditions.checkArgument(getArgsValid);
                ScriptValue getTarget = args[0];
                boolean getTargetIsString = getTarget instanceof ScriptString;
                // Reads are allowed on strings and on non-primitive values only. The key is
                // converted to its string form once, and that form drives the lookups below.
                Preconditions.checkArgument(getTargetIsString || !Utils.isPrimitive(getTarget));
                Preconditions.checkArgument(!Utils.isInternal(getTarget));
                ScriptValue getKey = args[1];
                Preconditions.checkArgument(!Utils.isInternal(getKey));
                String getKeyName = Utils.toStringValue(getKey);
                if (getTarget instanceof ScriptArray) {
                    ScriptArray getArray = (ScriptArray) getTarget;
                    if ("length".equals(getKeyName)) {
                        return new NumberValue(Double.valueOf((int) getArray.elements.size()));
                    }
                    double getIndexNumber = Utils.toNumber(getKey);
                    // A key counts as an index only if it is integral and its string form is
                    // canonical. Key 2 or "2" reads element 2, but 1.5 falls through to
                    // getTarget.get.
                    if (getIndexNumber == Math.floor(getIndexNumber)) {
                        int getIndex = (int) getIndexNumber;
                        if (getKeyName.equals(Integer.toString(getIndex))) {
                            ScriptValue element = getArray.getIndex(getIndex);
                            // An UNDEFINED element is not returned here. Control instead falls
                            // through to getTarget.get, so a named property with the same key can
                            // still answer.
                            if (element != SpecialValues.UNDEFINED) {
                                return element;
                            }
                        }
                    }
                } else if (getTargetIsString) {
                    String getString = ((ScriptString) getTarget).value;
                    if ("length".equals(getKeyName)) {
                        return new NumberValue(Double.valueOf(getString.length()));
                    }
                    double charIndexNumber = Utils.toNumber(getKey);
                    if (charIndexNumber == Math.floor(charIndexNumber)) {
                        int charPosition = (int) charIndexNumber;
                        // For strings, an in-range canonical index gives a one-character string,
                        // "length" gives the size, and every other key gives UNDEFINED. String
                        // reads never reach get.
                        if (getKeyName.equals(Integer.toString(charPosition)) && charPosition >= 0 && charPosition < getString.length()) {
                            return new ScriptString(String.valueOf(getString.charAt(charPosition)));
                        }
                    }
                    return SpecialValues.UNDEFINED;
                }
                return getTarget.get(getKeyName);
            case 11:
                boolean ifArgsValid = length == 2 || length == 3;
                Preconditions.checkArgument(ifArgsValid);
                Preconditions.checkArgument(args[1] instanceof ScriptArray);
                if (length == 3) {
                    Preconditions.checkArgument(args[2] instanceof ScriptArray);
                }
                // Starts as an empty list, so a false condition with no else branch runs no
                // statements.
                ArrayList<ScriptValue> branch = new ArrayList<>();
                if (Utils.isTruthy(args[0])) {
                    branch = ((ScriptArray) args[1]).elements;
                } else if (length > 2) {
                    branch = ((ScriptArray) args[2]).elements;
                }
                SpecialValues branchResult = Utils.executeStatements(environment, branch);
                // Only internal results such as BREAK, RETURN or terminal values pass through; any
                // ordinary value is turned into UNDEFINED.
                return Utils.isInternal(branchResult) ? branchResult : SpecialValues.UNDEFINED;
            case 12:
                if (length > 1) {
                    argsValid = false;
                }
                Preconditions.checkArgument(argsValid);
                // Wraps the returned value in a new SpecialValues, so callers can tell it apart
                // from an ordinary value. With no argument, UNDEFINED is wrapped; more than one
                // argument is rejected.
                return new SpecialValues(length > 0 ? args[0] : SpecialValues.UNDEFINED);
            case 13:
                Preconditions.checkArgument(length == 3);
                ScriptValue setTarget = args[0];
                ScriptValue setKey = args[1];
                ScriptValue setValue = args[2];
                Preconditions.checkArgument(setTarget != SpecialValues.NULL_VALUE);
                Preconditions.checkArgument(setTarget != SpecialValues.UNDEFINED);
                Preconditions.checkArgument(!Utils.isInternal(setTarget));
                Preconditions.checkArgument(!Utils.isInternal(setKey));
                Preconditions.checkArgument(!Utils.isInternal(setValue));
                // Writes to primitive targets are silently ignored, and the value is still
                // returned, as an assignment expression expects.
                if (!Utils.isPrimitive(setTarget)) {
                    String setKeyName = Utils.toStringValue(setKey);
                    if (setTarget instanceof ListWrapper) {
                        ListWrapper listWrapper = (ListWrapper) setTarget;
                        // A read-only ListWrapper ignores the write without an error.
                        if (!listWrapper.readOnly) {
                            listWrapper.put(setValue, setKeyName);
                        }
                    } else if (!(setTarget instanceof ScriptArray)) {
                        setTarget.put(setValue, setKeyName);
                    } else {
                        ScriptArray setArray = (ScriptArray) setTarget;
                        if ("length".equals(setKeyName)) {
                            double newLength = Utils.toNumber(setValue);
                            // The new length must be a finite whole number; a value such as 2.5 or
                            // Infinity is rejected before setLength is called.
                            Preconditions.checkArgument(!Double.isInfinite(newLength) && newLength == Math.floor(newLength));
                            setArray.setLength((int) newLength);
                            return setValue;
                        }
                        double setIndexNumber = Utils.toNumber(setKey);
                        if (!Double.isInfinite(setIndexNumber) && setIndexNumber >= 0.0d) {
                            int setIndex = (int) setIndexNumber;
                            // Only canonical non-negative integer keys index the array. A key such
                            // as "-1" or "1.5" is stored as a named property through put instead.
                            if (setKeyName.equals(Integer.toString(setIndex))) {
                                ArrayList<ScriptValue> setElements = setArray.elements;
                                if (setIndex < 0) {
                                    throw new IndexOutOfBoundsException();
                                }
                                // ArrayList.set only replaces an existing slot, so the array is
                                // lengthened first. For example, with size 2, writing key "5"
                                // calls setLength(6) and then set(5).
                                if (setIndex >= setElements.size()) {
                                    setArray.setLength(setIndex + 1);
                                }
                                setElements.set(setIndex, setValue);
                                return setValue;
                            }
                        }
                        setTarget.put(setValue, setKeyName);
                    }
                }
                return setValue;
            case 14:
                Preconditions.checkArgument(length == 3);
                Preconditions.checkArgument(args[1] instanceof ScriptArray);
                Preconditions.checkArgument(args[2] instanceof ScriptArray);
                ScriptValue switchValue = args[0];
                ArrayList<ScriptValue> caseLabels = ((ScriptArray) args[1]).elements;
                ArrayList<ScriptValue> caseBodies = ((ScriptArray) args[2]).elements;
                // caseBodies may hold one more entry than caseLabels; that extra last entry is the
                // default body.
                Preconditions.checkArgument(caseBodies.size() <= caseLabels.size() + 1);
                boolean fallThrough = false;
                while (index < caseLabels.size()) {
                    // Once a body has produced an ordinary value, fallThrough stays true. Later
                    // bodies then run without their labels being resolved or compared, as in a
                    // switch with no break.
                    if (fallThrough || Utils.isEqual(switchValue, Utils.resolve(environment, caseLabels.get(index)))) {
                        ScriptValue caseResult = Utils.resolve(environment, caseBodies.get(index));
                        if (!(caseResult instanceof SpecialValues)) {
                            fallThrough = true;
                        } else if (caseResult == SpecialValues.RETURN || ((SpecialValues) caseResult).terminal) {
                            return caseResult;
                        } else if (caseResult == SpecialValues.BREAK) {
                            return SpecialValues.UNDEFINED;
                        }
                    }
                    index++;
                }
                // The default body runs after the loop whenever it exists, including after matched
                // cases that did not break.
                if (caseLabels.size() < caseBodies.size()) {
                    ScriptValue defaultResult = Utils.resolve(environment, caseBodies.get(caseBodies.size() - 1));
                    if ((defaultResult instanceof SpecialValues) && (defaultResult == SpecialValues.RETURN || ((SpecialValues) defaultResult).terminal)) {
                        return defaultResult;
                    }
                }
                return SpecialValues.UNDEFINED;
            case 15:
                Preconditions.checkArgument(length == 2);
                ScriptValue left = args[0];
                boolean leftIsInternal = left instanceof SpecialValues;
                ScriptValue right = args[1];
                // Only UNDEFINED and NULL_VALUE are allowed among internal values; any other
                // SpecialValues operand throws below.
                if ((!leftIsInternal || left == SpecialValues.UNDEFINED || left == SpecialValues.NULL_VALUE) && (!(right instanceof SpecialValues) || right == SpecialValues.UNDEFINED || right == SpecialValues.NULL_VALUE)) {
                    // Objects, arrays and functions are first turned into their string forms. An
                    // operand of those types therefore always leads to string concatenation rather
                    // than numeric addition.
                    if (left instanceof ListWrapper) {
                        left = new ScriptString(Utils.toStringValue(left));
                    } else if (left instanceof ScriptArray) {
                        left = new ScriptString(Utils.toStringValue(left));
                    } else if (left instanceof ScriptFunction) {
                        left = new ScriptString(Utils.toStringValue(left));
                    }
                    if (right instanceof ListWrapper) {
                        right = new ScriptString(Utils.toStringValue(right));
                    } else if (right instanceof ScriptArray) {
                        right = new ScriptString(Utils.toStringValue(right));
                    } else if (right instanceof ScriptFunction) {
                        right = new ScriptString(Utils.toStringValue(right));
                    }
                    // If either operand is now a string, both string forms are joined; otherwise
                    // Utils.addNumbers adds them.
                    return ((left instanceof ScriptString) || (right instanceof ScriptString)) ? new ScriptString(Utils.toStringValue(left) + Utils.toStringValue(right)) : new NumberValue(Utils.addNumbers(left, right));
                }
                throw new IllegalArgumentException("Illegal InternalType passed to Add.");
            case 16:
                Preconditions.checkArgument(length == 2);
                double divDividend = Utils.toNumber(args[0]);
                double divDivisor = Utils.toNumber(args[1]);
                // A NaN operand gives NaN, and infinity divided by infinity also gives NaN,
                // through the return after this block.
                if (!Double.isNaN(divDividend) && !Double.isNaN(divDivisor)) {
                    if (!Double.isInfinite(divDividend) || !Double.isInfinite(divDivisor)) {
                        // Double.compare treats -0.0 as below 0.0, so the sign of a zero divisor
                        // counts. For example, 5 divided by -0.0 gives negative infinity.
                        boolean dividendNegative = Double.compare(divDividend, 0.0d) < 0;
                        boolean divisorNegative = Double.compare(divDivisor, 0.0d) < 0;
                        if (Double.isInfinite(divDividend) && !Double.isInfinite(divDivisor)) {
                            return new NumberValue((dividendNegative ^ divisorNegative) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                        } else if (!Double.isInfinite(divDividend) && Double.isInfinite(divDivisor)) {
                            return new NumberValue(Double.valueOf(0.0d));
                        } else {
                            // Within this branch both operands are finite. 0/0 gives NaN, 0/x
                            // gives 0, and x/0 gives an infinity signed by XOR of the operand
                            // signs.
                            if (divDividend == 0.0d) {
                                return divDivisor == 0.0d ? new NumberValue(Double.valueOf(Double.NaN)) : new NumberValue(Double.valueOf(0.0d));
                            } else if (!Double.isInfinite(divDividend) && divDividend != 0.0d && divDivisor == 0.0d) {
                                return new NumberValue((dividendNegative ^ divisorNegative) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                            } else {
                                return new NumberValue(Double.valueOf(divDividend / divDivisor));
                            }
                        }
                    }
                    return new NumberValue(Double.valueOf(Double.NaN));
                }
                return new NumberValue(Double.valueOf(Double.NaN));
            case 17:
                Preconditions.checkArgument(length == 2);
                double modDividend = Utils.toNumber(args[0]);
                double modDivisor = Utils.toNumber(args[1]);
                if (!Double.isNaN(modDividend) && !Double.isNaN(modDivisor)) {
                    // An infinite dividend or a zero divisor gives NaN. A finite dividend with an
                    // infinite divisor gives the dividend unchanged.
                    if (Double.isInfinite(modDividend) || modDivisor == 0.0d) {
                        moduloResult = new NumberValue(Double.valueOf(Double.NaN));
                    } else if (!Double.isInfinite(modDividend) && Double.isInfinite(modDivisor)) {
                        moduloResult = new NumberValue(Double.valueOf(modDividend));
                    } else {
                        // A zero dividend is returned as is, keeping the sign of the zero.
                        if (modDividend == 0.0d && modDivisor != 0.0d && !Double.isInfinite(modDivisor)) {
                            dividend = modDividend;
                            remainderResult = new NumberValue(Double.valueOf(dividend));
                            return remainderResult;
                        }
                        // Java's % takes the sign of the dividend; for example, -7 % 3 gives -1.
                        remainderResult = new NumberValue(Double.valueOf(modDividend % modDivisor));
                        return remainderResult;
                    }
                    return moduloResult;
                }
                return new NumberValue(Double.valueOf(Double.NaN));
            case 18:
                Preconditions.checkArgument(length == 2);
                double mulLeft = Utils.toNumber(args[0]);
                double mulRight = Utils.toNumber(args[1]);
                if (!Double.isNaN(mulLeft) && !Double.isNaN(mulRight)) {
                    // Infinity times zero, in either order, gives NaN through the return below.
                    // Two finite factors are multiplied directly.
                    if ((!Double.isInfinite(mulLeft) || mulRight != 0.0d) && (mulLeft != 0.0d || !Double.isInfinite(mulRight))) {
                        if (!Double.isInfinite(mulLeft) && !Double.isInfinite(mulRight)) {
                            return new NumberValue(Double.valueOf(mulLeft * mulRight));
                        }
                        // When one factor is infinite, the result is an infinity whose sign is the
                        // XOR of the operand signs, so -Infinity times -2 gives positive infinity.
                        boolean leftNegative = Double.compare(mulLeft, 0.0d) < 0;
                        boolean rightNegative = Double.compare(mulRight, 0.0d) < 0;
                        return new NumberValue((leftNegative ^ rightNegative) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
                    }
                    return new NumberValue(Double.valueOf(Double.NaN));
                }
                return new NumberValue(Double.valueOf(Double.NaN));
            case 19:
                Preconditions.checkArgument(length == 2);
                // Subtraction reuses addition: 7 - 2 is computed as addNumbers(7, -2). The left
                // operand goes to addNumbers without its own toNumber conversion here.
                NumberValue negatedRight = new NumberValue(Double.valueOf(-Utils.toNumber(args[1])));
                return new NumberValue(Utils.addNumbers(args[0], negatedRight));
            case 20:
                boolean charAtArgsValid = length == 1 || length == 2;
                Preconditions.checkArgument(charAtArgsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String charAtString = ((ScriptString) args[0]).value;
                // The index defaults to 0. An index outside 0 to length-1 gives the empty string,
                // not an error.
                int charIndex = length == 2 ? (int) Utils.toInteger(args[1]) : 0;
                return new ScriptString((charIndex < 0 || charIndex >= charAtString.length()) ? "" : String.valueOf(charAtString.charAt(charIndex)));
            case 21:
                Preconditions.checkArgument(length > 0);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                // The first argument must be a string; the remaining arguments are converted with
                // toStringValue and appended in order.
                StringBuilder sb = new StringBuilder(((ScriptString) args[0]).value);
                while (true) {
                    int next = index + 1;
                    if (next < length) {
                        sb.append(Utils.toStringValue(args[next]));
                        index = next;
                    } else {
                        return new ScriptString(sb.toString());
                    }
                }
            case 22:
                boolean indexOfArgsValid = length == 2 || length == 3;
                Preconditions.checkArgument(indexOfArgsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String indexOfString = ((ScriptString) args[0]).value;
                String indexOfSearch = Utils.toStringValue(args[1]);
                // The optional start position is clamped to the range 0 to length. For example,
                // searching "abcabc" for "c" from 4 gives 5, and a negative start behaves as 0.
                return new NumberValue(Double.valueOf(indexOfString.indexOf(indexOfSearch, (int) Math.min(Math.max(length < 3 ? 0.0d : Utils.toInteger(args[2]), 0.0d), indexOfString.length()))));
            case 23:
                boolean lastIndexOfArgsValid = length == 2 || length == 3;
                Preconditions.checkArgument(lastIndexOfArgsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String lastIndexOfString = ((ScriptString) args[0]).value;
                String lastIndexOfSearch = Utils.toStringValue(args[1]);
                // A missing or NaN position becomes positive infinity, which the clamp lowers to
                // the string length, so the whole string is searched. Searching "abcabc" for "a"
                // from 2 gives 0.
                return new NumberValue(Double.valueOf(lastIndexOfString.lastIndexOf(lastIndexOfSearch, (int) Math.min(Math.max((length != 3 || Double.isNaN(Utils.toNumber(args[2]))) ? Double.POSITIVE_INFINITY : Utils.toInteger(args[2]), 0.0d), lastIndexOfString.length()))));
            case 24:
                boolean matchArgsValid = length == 1 || length == 2;
                Preconditions.checkArgument(matchArgsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String matchString = ((ScriptString) args[0]).value;
                // The second argument is compiled as a regular expression on every call, and a
                // missing pattern becomes "", which matches at 0. An invalid pattern makes
                // Pattern.compile throw PatternSyntaxException.
                Matcher matcher = Pattern.compile(length >= 2 ? Utils.toStringValue(args[1]) : "").matcher(matchString);
                if (matcher.find()) {
                    ArrayList matches = new ArrayList();
                    // Only the first match is returned, as a one-element array; no groups and no
                    // further matches are included.
                    matches.add(new ScriptString(matcher.group()));
                    return new ScriptArray(matches);
                }
                return SpecialValues.NULL_VALUE;
            case 25:
                boolean replaceArgsValid = length > 0 && length <= 3;
                Preconditions.checkArgument(replaceArgsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String replaceString = ((ScriptString) args[0]).value;
                if (length == 1) {
                    return new ScriptString(replaceString);
                }
                String replaceSearch = Utils.toStringValue(args[1]);
                ScriptValue replacement = SpecialValues.UNDEFINED;
                if (length >= 3) {
                    replacement = args[2];
                }
                // The search text is matched literally with indexOf, not as a regex, and only its
                // first occurrence is replaced.
                int indexOf = replaceString.indexOf(replaceSearch);
                if (indexOf == -1) {
                    return new ScriptString(replaceString);
                }
                if (replacement instanceof ScriptFunction) {
                    // A function replacement is called with the matched text, its index and the
                    // whole string, and its result is converted to the replacement string.
                    replacement = ((ScriptFunction) replacement).callable.call(environment, new ScriptString(replaceSearch), new NumberValue(Double.valueOf(indexOf)), new ScriptString(replaceString));
                }
                String replacementText = Utils.toStringValue(replacement);
                // Example: replacing "l" with "L" in "hello" finds index 2 and builds "he" + "L" +
                // "lo", giving "heLlo".
                return new ScriptString(replaceString.substring(0, indexOf) + replacementText + replaceString.substring(replaceSearch.length() + indexOf));
            case 26:
                boolean searchArgsValid = length == 1 || length == 2;
                Preconditions.checkArgument(searchArgsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String searchString = ((ScriptString) args[0]).value;
                Matcher searchMatcher = Pattern.compile(length >= 2 ? Utils.toStringValue(args[1]) : "").matcher(searchString);
                if (searchMatcher.find()) {
                    // Gives the start offset of the first regex match, or -1 when nothing matches.
                    return new NumberValue(Double.valueOf(searchMatcher.start()));
                }
                return new NumberValue(Double.valueOf(-1.0d));
            case 27:
                boolean sliceArgsValid = length > 0 && length <= 3;
                Preconditions.checkArgument(sliceArgsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String sliceString = ((ScriptString) args[0]).value;
                double sliceStart = length < 2 ? 0.0d : Utils.toInteger(args[1]);
                double sliceEnd = sliceString.length();
                if (length == 3 && args[2] != SpecialValues.UNDEFINED) {
                    sliceEnd = Utils.toInteger(args[2]);
                }
                // A negative start counts back from the end. For "hello" with start -3, the start
                // is 5 - 3 = 2, and the default end of 5 gives "llo".
                int startIndex = (int) (sliceStart < 0.0d ? Math.max(sliceString.length() + sliceStart, 0.0d) : Math.min(sliceStart, sliceString.length()));
                // The end is clamped the same way as the start, and a negative span is raised to
                // zero. A slice from 3 to 1 therefore ends at 3 and gives "".
                int endIndex = startIndex + Math.max(0, (int) (sliceEnd < 0.0d ? Math.max(sliceString.length() + sliceEnd, 0.0d) : Math.min(sliceEnd, sliceString.length())) - startIndex);
                return new ScriptString(sliceString.substring(startIndex, endIndex));
            case 28:
                boolean splitArgsValid = length == 1 || length == 2;
                Preconditions.checkArgument(splitArgsValid);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                ArrayList parts = new ArrayList();
                if (length == 1) {
                    parts.add(args[0]);
                } else {
                    String splitString = ((ScriptString) args[0]).value;
                    String separator = Utils.toStringValue(args[1]);
                    // The separator is a regex, as String.split requires. For a non-empty
                    // separator, limit -1 keeps trailing empty pieces, so "a,b," gives "a", "b"
                    // and "".
                    String[] split = splitString.split(separator, !separator.isEmpty() ? -1 : 0);
                    // An empty separator yields a leading empty piece that is skipped
                    int partIndex = (!separator.isEmpty() || split.length <= 0 || !split[0].isEmpty()) ? 0 : 1;
                    while (partIndex < split.length) {
                        parts.add(new ScriptString(split[partIndex]));
                        partIndex++;
                    }
                }
                return new ScriptArray(parts);
            default:
                // The substring branch handles every code not matched above.
                Preconditions.checkArgument(length > 0 && length <= 3);
                Preconditions.checkArgument(args[0] instanceof ScriptString);
                String substringString = ((ScriptString) args[0]).value;
                // A missing start passes UNDEFINED to toInteger. Unlike the other string cases,
                // the end argument is resolved against the environment first.
                int startArg = (int) Utils.toInteger(length < 2 ? SpecialValues.UNDEFINED : args[1]);
                int endArg = substringString.length();
                if (length == 3 && args[2] != SpecialValues.UNDEFINED) {
                    endArg = (int) Utils.toInteger(Utils.resolve(environment, args[2]));
                }
                int fromIndex = Math.min(Math.max(startArg, 0), substringString.length());
                int toIndex = Math.min(Math.max(endArg, 0), substringString.length());
                // Both bounds are clamped to the range 0 to length and swapped when reversed.
                // Start 4 and end 1 on "hello" therefore give "ell".
                return new ScriptString(substringString.substring(Math.min(fromIndex, toIndex), Math.max(fromIndex, toIndex)));
        }
    }
}
