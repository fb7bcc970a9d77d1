/*
 * Wraps Math.copySign for floats behind a static dispatcher: copySign boxes both arguments,
 * dispatchMath unboxes them and calls _copySign, and dispatchMath returns null when no case
 * matches.
 */
package app.core;

public class FloatUtils {
  
  public static final float copySign(float param1, float param2) { return ((Float)dispatchMath(527521, new Object[] { Float.valueOf(param1), Float.valueOf(param2) })).floatValue(); }
  private static float _copySign(float magnitude, float sign) { return Math.copySign(magnitude, sign); }
  
  public static Object dispatchMath(int caseNo, Object... vars) {
    // The case number is reduced by a runtime key before dispatch.
    switch (caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
        return _copySign(((Float)vars[0]).floatValue(), ((Float)vars[1]).floatValue());
    } 
 
    return null;
  }
}
