// Stand-in for GMS measurement's script helpers: command lookup b, argument-count checks f/g/k, strict equality i,
// int conversion j, integer check m.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class n0_2 {
    private n0_2() {
    }

    public static f0_2 b(String name) {
        f0_2 command = null;
        if (name != null && !name.isEmpty()) {
            try {
                command = f0_2.valueOf(name);
            } catch (IllegalArgumentException e) {
                command = null;
            }
        }
        if (command == null) {
            throw new IllegalArgumentException("Unsupported commandId " + name);
        }
        return command;
    }

    public static void f(f0_2 command, int count, List arguments) {
        g(command.name(), count, arguments);
    }

    public static void g(String name, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + arguments.size());
        }
    }

    public static void k(f0_2 command, int count, List arguments) {
        if (arguments.size() < count) {
            throw new IllegalArgumentException(command.name() + " operation requires at least " + count + " parameters found " + arguments.size());
        }
    }

    public static void h(Object state) {
        if (state == null) {
            throw new IllegalStateException("Runtime state is null");
        }
    }

    public static boolean i(o_2 first, o_2 second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (!first.getClass().equals(second.getClass())) {
            return false;
        }
        if (first instanceof u_2 || first instanceof m_2) {
            return true;
        }
        if (first instanceof h_2) {
            return !first.j().isNaN() && !second.j().isNaN() && first.j().equals(second.j());
        }
        if (first instanceof q_2 || first instanceof g_2) {
            return first.equals(second);
        }
        return first == second;
    }

    public static int j(Double value) {
        if (value == null || value.isNaN() || value.isInfinite() || value == 0.0) {
            return 0;
        }
        return (int) (long) (Math.signum(value) * Math.floor(Math.abs(value)));
    }

    public static boolean m(o_2 value) {
        if (value instanceof h_2) {
            double number = value.j();
            return !Double.isNaN(number) && number >= 0 && number == Math.floor(number);
        }
        return false;
    }
}
