/*
 * Converts between 32-bit floats and 16-bit half-precision bit patterns by splitting sign,
 * exponent and mantissa and rebiasing the exponent each way. halfToFloat's subnormal path
 * subtracts HalfValue, set once in the static block.
 */
package app.graphics;

public abstract class Float16 implements Comparable {
    public static final Float16Companion companion = new Float16Companion(null);
    public static final float HalfValue;
    static {
        floatToHalf(1.0f);
        floatToHalf(-1.0f);
        HalfValue = Float.intBitsToFloat(1056964608);
    }

    // Converts a float to the bits of an IEEE 754 half-precision value
    public static short floatToHalf(float floatVal) {
        companion.getClass();
        int i = Float.floatToRawIntBits(floatVal);
        int sign = (i >>> 31);
        int exp = ((i >>> 23) & 0xff);
        int mantissa = (i & 8388607);
        int ret;
        if (exp == 255) {
            // Infinity or NaN
            ret = sign << 15 | 31 << 10;
            if (mantissa != 0)
                ret |= 512;
        } else {
            int unbiasedExp = exp - 127;
            int realExp = unbiasedExp + 15;
            // Exponents too large for a half give infinity with the input's sign: 70000f has
            // unbiased exponent 16, so realExp is 31.
            if (realExp >= 31) {
                ret = sign << 15 | 31 << 10;
            } else if (realExp <= 0) {
                // Subnormal result, rounded at the lowest kept bit
                if (realExp >= -10) {
                    // The hidden leading 1 is restored before shifting right by 1 - realExp;
                    // realExp below -10 flushes to signed zero.
                    int shifted = (mantissa | 8388608) >> 1 - realExp;
                    ret = ((shifted & 4096) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    ret = 0;
                }
                ret = sign << 15 | ret;
            } else {
                // Keeps the top 10 mantissa bits and adds 1 if the highest dropped bit is set,
                // which may carry into the exponent. 1.0f gives realExp 15 and mantissa 0, so 15
                // << 10 = 15360.
                ret = mantissa >> 13;
                if ((i & 4096) != 0)
                    ret = (sign << 15 | realExp << 10 | ret) + 1;
                else
                    ret = (realExp << 10 | ret) | sign << 15;
            }
        }


        return (short) ret;
    }

    // Converts the bits of an IEEE 754 half-precision value to a float
    public static final float halfToFloat(short binary) {

        // exp masks to 16 bits so a negative short's sign extension cannot reach the shift below.
        int sign = binary & 32768;
        int exp = binary & 65535;

        int unsignedExpHalf = exp >>> 10;

        int realExp = unsignedExpHalf & 31;
        int mantissa = binary & 1023;

        int intResultWithoutSign;

        // A zero exponent with a nonzero mantissa is a subnormal computed in float arithmetic;
        // otherwise the result is signed zero.
        if (realExp == 0) {
            if (mantissa != 0) {

                float dif = Float.intBitsToFloat(mantissa + 1056964608) -
                        HalfValue;
                if (sign != 0)
                    dif = -dif;

                return dif;
            }


            realExp = 0;
            intResultWithoutSign = 0;
        } else {
            intResultWithoutSign = mantissa << 13;
            // An all-ones exponent becomes 255 for infinity or NaN, and a NaN also gets the
            // float's top mantissa bit; other exponents are rebiased by 127 - 15 = 112.
            if (realExp == 31) {
                realExp = 255;
                if (intResultWithoutSign != 0)
                    intResultWithoutSign |= 4194304;
            } else {
                realExp += 112;
            }
        }


        return Float.intBitsToFloat(intResultWithoutSign | sign << 16 |
                realExp << 23);
    }
}
