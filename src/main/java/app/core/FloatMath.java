/*
 * Computes a float ceiling by boxing the argument into dispatch, which applies Math.ceil and
 * narrows the result back to float; a code remainder with no case yields null.
 */
package app.core;

public class FloatMath {
    public static int defaultSize = 15;
    public static long baseId = 4_973_004_223_787_171_406L;


    public static final float ceilFloat(float d) {
        return (float)dispatch(178040,d);
    }

    public static Object dispatch(int code, final Object... args){
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return (float)Math.ceil(((Float) args[0]).floatValue());

        }
        return null;
    }

}
