/*
 * Holds three mutable static values shared process-wide: an identifier, a ratio and a server
 * address.
 */
package app.core;

public class SessionState2 {
    public static long serialID = 3026362227162912146L;
    public static double mutedDelayRatio = .0d;
    public static String serverIPAddress = "";
}
