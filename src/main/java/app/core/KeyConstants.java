/*
 * Holds a single mutable static long seed value.
 */
package app.core;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.2")
public class KeyConstants {

    public static long seed0 = -7545121636549663526L;

}
