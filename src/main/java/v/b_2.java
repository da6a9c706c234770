/*
 * Precomputes a 101-entry table when the class loads and interpolates it linearly in the method
 * a(float), which shares its name with the table. The static block fills entries 0 to 99 by
 * bisection and pins entry 100 to 1. This means any index below 100 has a next entry to
 * interpolate toward.
 */
package v;

import b6.u_2;

public abstract class b_2 {

    public static final float[] a = new float[101];

    public static a_2 a(float time) {
        float velocityCoefficient = 0.0f;
        float distanceCoefficient = 1.0f;
        float clamped = u_2.r(time, 0.0f, 1.0f);
        float steps = 100;
        int index = (int) (steps * clamped);
        // For index 0 to 99, the velocity is the slope of the segment from index/100 to
        // (index+1)/100. A value of 0.255 from u_2.r uses a[26] minus a[25], divided by 0.01.
        // Index 100 keeps distance 1 and velocity 0.
        if (index < 100) {
            float startTime = index / steps;
            int nextIndex = index + 1;
            float[] table = b_2.a;
            float startDistance = table[index];
            velocityCoefficient = (table[nextIndex] - startDistance) / (nextIndex / steps - startTime);
            distanceCoefficient = q0.c_2.a(clamped, startTime, velocityCoefficient, startDistance);
        }
        return new a_2(distanceCoefficient, velocityCoefficient);
    }

    // Samples the spline by bisection at 100 evenly spaced points; the second table is computed but not kept.
    static {
        float[] timeTable = new float[101];
        float positionMin = 0.0f;
        float timeMin = 0.0f;

        for (int i = 0; i < 100; i++) {
            // positionMin and timeMin are not reset for each i, so each search starts from the
            // previous solution. This works because both cubics rise monotonically.
            float alpha = (float) i / 100;
            float positionMax = 1.0f;
            float x;
            float oneMinusX;
            float coefficientX;
            float cubeX;

            while (true) {
                x = (positionMax - positionMin) / 2.0f + positionMin;
                oneMinusX = 1.0f - x;
                coefficientX = x * 3.0f * oneMinusX;
                cubeX = x * x * x;
                // The cubic form is 3x(1-x)^2*0.175 + 3x^2(1-x)*0.35 + x^3, and bisection narrows
                // x until this value is within 1e-5 of alpha.
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coefficientX + cubeX;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    positionMax = x;
                    continue;
                }
                positionMin = x;
            }

            // Stores the second cubic, 3x(1-x)^2*0.5 + 3x^2(1-x) + x^3, evaluated at the x just
            // found.
            a[i] = (oneMinusX * 0.5f + x) * coefficientX + cubeX;

            float timeMax = 1.0f;
            float y;
            float oneMinusY;
            float coefficientY;
            float cubeY;

            while (true) {
                y = (timeMax - timeMin) / 2.0f + timeMin;
                oneMinusY = 1.0f - y;
                coefficientY = y * 3.0f * oneMinusY;
                cubeY = y * y * y;
                float dy = (oneMinusY * 0.5f + y) * coefficientY + cubeY;
                if (Math.abs(dy - alpha) < 1e-5) {
                    break;
                }
                if (dy > alpha) {
                    timeMax = y;
                    continue;
                }
                timeMin = y;
            }

            timeTable[i] = (y * 0.35000002f + oneMinusY * 0.175f) * coefficientY + cubeY;
        }
        timeTable[100] = 1.0f;
        a[100] = 1.0f;
    }
}
