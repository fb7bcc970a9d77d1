package app.core;

// the record types RequestQueue tells apart by rank; TYPE_A records are sent at once
public enum JsonTypes {
    TYPE_A(1);

    private final int code;

    JsonTypes(int code) {
        this.code = code;
    }

    public int typeCode() {
        return code;
    }
}
