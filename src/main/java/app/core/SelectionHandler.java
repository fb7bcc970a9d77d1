/*
 * Answers calls on a dynamic proxy by matching the method name, and often the return type or
 * argument count as well, against decoded names. Depending on which name matches, the handler
 * returns true, sets the released flag, returns the item list, picks a selection from a candidate
 * list, or stores a selection directly. Any other call is forwarded reflectively to this handler.
 * A static router also parses a decimal byte for parseByte.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

public class SelectionHandler implements InvocationHandler {
    /**
     * Set to true by the matching void call; it is never cleared.
     */
    public boolean released;
    /**
     * Holds the most recent selection, whether it was stored directly or chosen from a candidate
     * list.
     */
    public String selected;
    public final List<String> items;

    public SelectionHandler(List<String> list) {
        this.items = list;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] arguments) throws Throwable {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        // Proxy calls with no arguments can arrive with null, so null is replaced by an empty
        // array and the later length checks stay valid.
        Object[] args = arguments == null ? ArraysEx.EMPTY_ARGS : arguments;
        if (name.equals(StringUnscrambler.decrypt("", (short) (SeedSource.nextInt() ^ 0xffffb7ca))) && Boolean.TYPE == returnType) {
            return true;
        }
        int releaseSeed = RandomSource.nextInt();
        if (name.equals(StringKeys.decode("", (short) (~-28798 & releaseSeed | ~releaseSeed & ~0x707d))) && Void.TYPE == returnType) {
            this.released = true;
            return null;
        }
        int itemsSeed = SeedStore.classSeed();
        if (name.equals(TextCipher.decode("", (short) (~-17063 & itemsSeed | ~itemsSeed & ~0x42a6))) && args.length == 0) {
            return this.items;
        }
        if (name.equals(StringShield.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffac69))) || name.equals(LiteralDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x42f9)))) {
            // Candidates are checked in list order, and the first one that appears in items wins;
            // for example, items [a, b] with candidates [c, b, a] selects b.
            if (String.class == returnType && args.length == 1 && (args[0] instanceof List)) {
                List list = (List) args[0];
                int size = list.size();
                int index = 0;
                while (index < size) {
                    if (this.items.contains(list.get(index))) {
                        this.selected = (String) list.get(index);
                        return this.selected;
                    }
                    index++;
                }
                // When no candidate matches, the first item is used instead, so an empty items
                // list makes List.get throw IndexOutOfBoundsException.
                this.selected = this.items.get(0);
                return this.selected;
            }
        }
        short nameKey = (short) (IntSource.nextInt() ^ 0xffffb4cb);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[count] = codec.encode(codec.decode(codePoint) - ((nameKey & count) + (nameKey | count)));
            count++;
        }
        // Only a call with exactly one argument and one of the two decoded names stores a
        // selection; every other call is invoked reflectively on this handler with the same
        // arguments.
        if (!name.equals(new String(codes, 0, count)) && !name.equals(NameDecoder.decode("", (short) (SeedSource.nextInt() ^ 0xffffa492))) || args.length != 1) {
            return method.invoke(this, args);
        }
        this.selected = (String) args[0];
        return null;
    }

    // Routes a call key to the matching static implementation.
    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                String text = (String) args[0];
                int shiftSeed = MersenneTwisterRandom.randomInt();
                short shift = (short) (~-26035 & shiftSeed | ~shiftSeed & ~0x65b2);
                int offsetSeed = MersenneTwisterRandom.randomInt();
                short offset = (short) ((offsetSeed | 0xffffb200) & (~offsetSeed | ~-19968));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (shift + count) - offset);
                    count = (count & 1) + (count | 1);
                }
                MessageTask.checkNotNull(text, new String(codes, 0, count));
                // The text is null-checked first and then parsed as a base-10 byte.
                return ByteParser.parseByte(text, 10);
            }
            default:
                return null;
        }
    }

    public static final Byte parseByte(String str) {
        return (Byte) staticDispatch(13190, str);
    }

    // This entry point has no implementation in this class.
    public Object dispatch(int i, Object... args) {
        throw new AbstractMethodError();
    }
}
