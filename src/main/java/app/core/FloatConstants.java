/*
 * Holds two mutable static float values, 32 and -1.
 */
package app.core;

public final class FloatConstants {
   public static float DEFAULT_SCALE = 32.0F;
   public static float MINUS_ONE = -1.0F;
}
