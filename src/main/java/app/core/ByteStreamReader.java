package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ByteStreamReader implements Iterable<Byte> {
    private final byte[] bytes;

    public ByteStreamReader(byte[] bytes) {
        this.bytes = bytes;
    }

    public static List<Byte> readAll(byte[] bytes) {
        List<Byte> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(b);
        }
        return list;
    }

    @Override
    public Iterator<Byte> iterator() {
        return readAll(bytes).iterator();
    }
}
