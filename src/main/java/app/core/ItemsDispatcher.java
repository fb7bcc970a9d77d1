/*
 * Deletes a batch of items through the database's delegate when run as a Runnable, and provides a
 * static search for the first char that an extractor accepts. Both run and the static finder pass
 * a selector number to a switch. The switch chooses its case by the remainder against 0x7c9f1820
 * XOR RandomSeeds.nextInt3(). Other remainders do nothing and return null.
 */
package app.core;

/**
 * 发送批量数据到 Database
 */
public class ItemsDispatcher implements Runnable {
    public final Database database;
    /**
     * The field holds the caller's Iterable reference. Changes the caller makes before run
     * executes are seen by the deletion.
     */
    public final Iterable items;

    public ItemsDispatcher(Database database, Iterable items) {
        this.database = database;
        this.items = items;
    }

    @Override
    public void run() {
        dispatch(459071);
    }

    private Object dispatch(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // The whole batch goes to database.delegate in a single deleteAll call rather than
                // one call per item.
                this.database.delegate.deleteAll(this.items);
                return null;
            default:
                return null;
        }
    }

    public static final Character findFirstCharMatch(char[] cArr, KeyExtractor predicate) {
        return (Character) dispatchCharSearch(85724, cArr, predicate);
    }

    public static Object dispatchCharSearch(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                char[] cArr = (char[]) objects[0];
                KeyExtractor keyExtractor = (KeyExtractor) objects[1];
                int seed = SeedSource.nextInt();
                // The char array goes to MessageTask.checkNotNull before the extractor does, so
                // the array is checked first.
                MessageTask.checkNotNull(cArr, CipherUtils.decryptString("", (short) ((seed | -30248) & (~seed | ~-30248))));
                int nextInt3 = RandomSeeds.nextInt3();
                short s = (short) ((nextInt3 | 28264) & (~nextInt3 | ~28264));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i6 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    short s2 = sArr[i6 % sArr.length];
                    // (s & s) + (s | s) equals s + s. The inner loop below then adds i6 by carry
                    // propagation, repeating XOR and shifted AND until no carry remains.
                    int i8 = (s & s) + (s | s);
                    int i7 = i6;
                    while (i7 != 0) {
                        int i9 = i8 ^ i7;
                        i7 = (i8 & i7) << 1;
                        i8 = i9;
                    }
                    iArr[i6] = forCode.decodeStep(((s2 | i8) & (~s2 | ~i8)) + encodeStep);
                    // (x & 1) + (x | 1) equals x + 1, so this is a plain increment: 4 becomes 5.
                    i6 = (i6 & 1) + (i6 | 1);
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr, 0, i6));
                // Scans from index 0 and returns the first char whose extractKey result unboxes to
                // true. An empty array or no match returns null.
                for (char c : cArr) {
                    if (((Boolean) keyExtractor.extractKey(Character.valueOf(c))).booleanValue()) {
                        return Character.valueOf(c);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatchAny(int i, Object... objects) {
        return dispatch(i, objects);
    }
}
