package app.core;

/** HTTP protocol version of a status line. */
public enum ProtocolVersion {
    VERSION_1_0,
    VERSION_1_1
}
