/*
 * Integer division rounded up for positive inputs: ceilDivide(7, 2) computes 8 / 2 = 4.
 */
package util;

public final class MathUtil {
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
