/*
 * Holds one deprecated string constant, computed once when the class initializes.
 */
package app.core;

@Deprecated
public class StringConstants11 {
    @Deprecated
    public static final String DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = StringCharReader.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x6e8c));
    }
}
