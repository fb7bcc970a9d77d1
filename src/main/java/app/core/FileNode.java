package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FileNode {
    public static Object dispatchStatic(int requestKey, Object... args) {
        switch((requestKey % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) {
            case 5: {
                long[] values = (long[]) args[0];
                KeyExtractor selector = (KeyExtractor) args[1];
                MessageTask.checkNotNullParameter(values, NodeMapDecoder.decodeString("",
                        (short) (IntSource.read() ^ -11757),
                        (short) (IntSource.read() ^ -25281)));

                // Decodes the parameter name reported when the selector is null.
                short s = (short) (IntSource.read() ^ -23779);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharDecryptor decryptor = CharDecryptor.forCodePoint(codePoint);
                    int value = decryptor.decode(codePoint);
                    codePoints[index] = decryptor.encode(s + s + index + value);
                    index++;
                }
                MessageTask.checkNotNullParameter(selector, new String(codePoints, 0, index));

                HashSet set = new HashSet<>();
                ArrayList list = new ArrayList<>();
                for(int position = 0; position < values.length; position++) {
                    long l = values[position];
                    if(set.add(selector.extractKey(l))) {
                        list.add(Long.valueOf(l));
                    }
                }
                return (List) list;
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchField(int i, Object... objArr) {
        switch((i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) {
            case 1: {
                return this.size;
            }
            case 2: {
                return this.name;
            }
            case 3: {
                return !this.children.isEmpty();
            }
        }

        return null;
    }

    public List<FileNode> children;
    public long size;
    public long timestamp;
    public String name;

    public FileNode() {
        this.children = new ArrayList<>();
    }

    public static final List distinctByKey(long[] arr, KeyExtractor transform) {
        return (List)FileNode.dispatchStatic(26381, arr, transform);
    }

    public String getName() {
        return (String)this.dispatchField(461582);
    }

    public boolean hasChildren() {
        return ((Boolean)this.dispatchField(243981, new Object[0])).booleanValue();
    }

    public long getSize() {
        return ((Long)this.dispatchField(613243, new Object[0])).longValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return this.dispatchField(i, objArr);
    }
}
