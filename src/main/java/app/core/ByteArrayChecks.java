package app.core;

public final class ByteArrayChecks {

}
