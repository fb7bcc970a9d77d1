/*
 * Holds a single mutable static long value.
 */
package app.core;

public class LongConstants {
   public static long SEED = 8517344746016032542L;
}
