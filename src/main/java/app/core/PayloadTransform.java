package app.core;

/**
 * Byte payload transform
 */
public interface PayloadTransform {
    /**
     * @param payload Original content
     */
    byte[] wrap(byte[] payload)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    /**
     * @param container Source bytes
     * @param contentOffset Start of the region
     * @param contentLength Length of the region
     */
    byte[] unwrap(byte[] container, int contentOffset, int contentLength)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    /**
     * @param payload Content bytes
     */
    int checksum(byte[] payload);
}
