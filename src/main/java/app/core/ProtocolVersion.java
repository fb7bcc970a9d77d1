package app.core;

import okhttp3.Protocol;

/** HTTP protocol versions of a status line. */
public final class ProtocolVersion {
    public static final Protocol VERSION_1_0 = Protocol.HTTP_1_0;
    public static final Protocol VERSION_1_1 = Protocol.HTTP_1_1;

    private ProtocolVersion() {
    }
}
