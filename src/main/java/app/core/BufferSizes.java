/*
 * Three mutable static buffer sizes, assigned 512, 4096 and 8192 when the class loads.
 */
package app.core;

public class BufferSizes {

    public static int LARGE_BUFFER_SIZE;
    public static int MEDIUM_BUFFER_SIZE;
    public static int SMALL_BUFFER_SIZE;

    static {
        SMALL_BUFFER_SIZE = 512;
        LARGE_BUFFER_SIZE = 8192;
        MEDIUM_BUFFER_SIZE = 4096;
    }
}
