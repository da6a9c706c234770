// Stand-in for GMS measurement's command group: the commands a it registers, its group b; static loop, function
// and comparison helpers.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class t_2 {
    /** Binds a loop variable to each value and gives the scope the loop body runs in. */
    public interface Binder {
        ScriptScope bind(o_2 value);
    }

    public final ArrayList a = new ArrayList();
    public final int b;

    public t_2(int group, f0_2... commands) {
        this.b = group;
        a.addAll(Arrays.asList(commands));
    }

    public void c(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }

    /** Runs body once per value of the iterator; break ends the loop, return ends it with its value. */
    public static o_2 a(Binder binder, Iterator values, o_2 body) {
        if (values != null) {
            while (values.hasNext()) {
                o_2 result = binder.bind((o_2) values.next()).evaluateAll((f_2) body);
                if (result instanceof i) {
                    String type = ((i) result).b;
                    if ("break".equals(type)) {
                        return o_2.i;
                    }
                    if ("return".equals(type)) {
                        return result;
                    }
                }
            }
        }
        return o_2.i;
    }

    /** for...of: arrays give their elements and strings their characters. */
    public static o_2 e(Binder binder, o_2 iterable, o_2 body) {
        List<o_2> values = new ArrayList<>();
        if (iterable instanceof f_2) {
            values.addAll(((f_2) iterable).v());
        } else if (iterable instanceof q_2) {
            for (char c : ((q_2) iterable).a.toCharArray()) {
                values.add(new q_2(String.valueOf(c)));
            }
        } else {
            throw new IllegalArgumentException("Non-iterable type in for...of loop.");
        }
        return a(binder, values.iterator(), body);
    }

    /** Defines a function from [name, parameter names, statements...]. */
    public static p_2 b(ScriptScope state, List arguments) {
        o_2 first = state.evaluate((o_2) arguments.get(0));
        String name = first instanceof q_2 ? ((q_2) first).a : null;
        o_2 parameters = state.evaluate((o_2) arguments.get(1));
        List<String> names = new ArrayList<>();
        if (parameters instanceof f_2) {
            for (o_2 parameter : ((f_2) parameters).v()) {
                names.add(parameter.l());
            }
        }
        List<Object> statements = arguments.size() > 2 ? new ArrayList<Object>(arguments.subList(2, arguments.size())) : new ArrayList<>();
        return new p_2(name, names, new f_2(statements), state);
    }

    /** Loose equality. */
    public static boolean d(o_2 first, o_2 second) {
        if (first.getClass().equals(second.getClass())) {
            return n0_2.i(first, second) || (first instanceof f_2 || first instanceof n_2 || first instanceof k_2) && first == second;
        }
        boolean firstEmpty = first instanceof u_2 || first instanceof m_2;
        boolean secondEmpty = second instanceof u_2 || second instanceof m_2;
        if (firstEmpty || secondEmpty) {
            return firstEmpty && secondEmpty;
        }
        double a = first.j();
        double b = second.j();
        return !Double.isNaN(a) && a == b;
    }

    /** Less than: strings by text, anything else by number. */
    public static boolean f(o_2 first, o_2 second) {
        if (first instanceof q_2 && second instanceof q_2) {
            return first.l().compareTo(second.l()) < 0;
        }
        double a = first.j();
        double b = second.j();
        return !Double.isNaN(a) && !Double.isNaN(b) && a < b;
    }

    /** Less than or equal. */
    public static boolean g(o_2 first, o_2 second) {
        if (first instanceof q_2 && second instanceof q_2) {
            return first.l().compareTo(second.l()) <= 0;
        }
        double a = first.j();
        double b = second.j();
        return !Double.isNaN(a) && !Double.isNaN(b) && a <= b;
    }
}
