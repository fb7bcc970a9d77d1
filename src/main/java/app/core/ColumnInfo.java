/*
 * Carries column metadata in public mutable fields and supplies a static helper, reachable through
 * dispatchStatic, that reads the fifth char of an array.
 */
package app.core;

public class ColumnInfo {

    public StringMultiMap column;
    public TransferTask type;
    public Integer precision;
    public Integer scale;
    public Integer index;
    public Boolean nullable;
    public Boolean autoIncrement;
    public Filter expression;

    public static Object dispatchStatic(int i, Object... params) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return fifthChar((char[]) params[0]);
            default:
                return null;
        }
    }

    /**
     * Rejects a null array first; an array shorter than five chars throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final char fifthChar(char[] arr) {
        NullChecks.checkNotNull(arr, TextUnmasker.decode("", (short) (StringKeys.key() ^ 0xffffa3d5)));
        return arr[4];
    }
}
