package app.core;

/** A static string field planted by the obfuscator (set at class load by Defaults4). */
public class RefHolder {
   public static String CONSTANT;
}
