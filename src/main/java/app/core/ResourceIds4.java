/*
 * Holds two mutable static int resource identifiers, first and second.
 */
package app.core;

public class ResourceIds4 {
    public static int first = 2131755009;

    public static int second = 2131755010;
}
