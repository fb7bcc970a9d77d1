/*
 * Holds four public string fields and routes its getter and setters through one private dispatcher
 * keyed by the remainder of an integer code. A separate static helper folds a short array into an
 * accumulator by calling a Folder once per element, in index order. Only title has a reader case
 * in the dispatcher; the other fields are reached through the setters or directly, since they are
 * public.
 */
package app.core;

public class MetadataRecord {
    public String name;
    public String title;
    public String body;
    public String author;

    // Folds the values as unsigned shorts, handing the folder each index, the accumulator and the boxed element.
    public static Object invokeStatic(int x, Object... y) {
        switch (x % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 7: {
                short[] data = (short[]) y[0];
                Object accumulator = y[1];
                Folder function = (Folder) y[2];
                // Both the array and the folder are null-checked before the loop, so a null
                // argument fails before any folder call.
                NullChecks.checkParameter(data, TextDecoder.decode("", (short) (SeedStore.classSeed() ^ 0xffffdd5a)));
                int seed = CharSeed.value();
                short key = (short) (seed ^ 0xffff9696);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[count] = codec.fromCode(key + count + codec.toCode(codePoint));
                    count++;
                }
                NullChecks.checkParameter(function, new String(codes, 0, count));

                // An empty array returns the starting accumulator unchanged; for {1,2} with start
                // 0 the loop calls foldStep(0, 0, boxed 1), then foldStep(1, that result, boxed
                // 2).
                for (int index = 0; index < data.length; index++) {
                    short currentValue = UnsignedShorts.wrap(data[index]);
                    accumulator = function.foldStep(index, accumulator, UnsignedShorts.box(currentValue));
                }

                return accumulator;
            }
            default:
                return null;
        }
    }

    public static final Object decodeWith(short[] encodedData, Object prefix, Folder folder) {
        return invokeStatic(428617, encodedData, prefix, folder);
    }

    // Reads or writes a field, chosen by the remainder of the code.
    private Object accessField(int x, Object... y) {
        switch (x % (0x7c9f1820 ^ DispatchSeed.value())) {
            // Each setter case writes one field; a remainder that matches no case changes nothing
            // and returns null.
            case 3:
                this.title = (String) y[0];
                break;
            case 5:
                this.name = (String) y[0];
                break;
            // This is the only case that returns a field value rather than null.
            case 2:
                return this.title;
            case 1:
                this.body = (String) y[0];
                break;
            case 4:
                this.author = (String) y[0];
                break;
        }
        return null;
    }

    public String getTitle() {
        return (String) accessField(494552);
    }

    public void setAuthor(String author) {
        accessField(145072, author);
    }

    public void setTitle(String title) {
        accessField(395643, title);
    }

    public void setName(String name) {
        accessField(316517, name);
    }

    public void setBody(String body) {
        accessField(79129, body);
    }

    public Object dispatch(int x, Object... y) {
        return accessField(x, y);
    }
}
