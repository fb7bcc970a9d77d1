/*
 * Wraps a fixed integer as a ResultSource2 whose getSource returns a new CounterSingle for it, and
 * carries static helpers. toList gets a list from LabelledFlag.newList(length), lets a
 * KeyExtractor fill it, and returns it through CollectionUtils12.asImmutable. contentEquals
 * null-checks both arguments and compares the string with the sequence. open wraps an InputStream
 * in an InputStreamSource. Branch choice in both dispatchers follows the code modulo a divisor
 * derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.List;

public final class SourceFactory implements ResultSource2 {
    public final int value;

    public SourceFactory(int value) {
        this.value = value;
    }

    @Override
    public Subscriber4 getSource() {
        return (Subscriber4) dispatchInstance(586749);
    }

    private Object dispatchInstance(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6477:
                // Each call makes a fresh CounterSingle, so returned sources are not shared
                // between callers.
                return new CounterSingle<>(this.value);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int length = ((Integer) args[0]).intValue();
                KeyExtractor select = (KeyExtractor) args[1];
                int seedValue = RandomSource.nextInt2();
                // The mask keeps the bits where seedValue agrees with 0x4b5a, which is the
                // complement of their XOR, cut to 16 bits.
                short seed = (short) (~-19291 & seedValue | ~seedValue & ~0x4b5a);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // Each code is shifted down by three times the seed plus its index.
                    codes[index] = codec.decodeStep(codec.encodeStep(code) - (seed + seed + seed + index));
                    index++;
                }
                MessageTask.checkNotNull(select, new String(codes, 0, index));
                List out = LabelledFlag.newList(length);
                // The extractor receives the mutable list and its return value is ignored; only
                // what it adds to out is kept.
                select.extractKey(out);
                result = CollectionUtils12.asImmutable(out);
                break;
            }
            case 3: {
                String equals = (String) args[0];
                CharSequence sequence = (CharSequence) args[1];
                int firstSeed = IntSource.nextInt();
                // (x | 0xffffa92c) & (~x | ~-22228) is x XOR 0xffffa92c, since -22228 is
                // 0xffffa92c as an int; the short cast keeps the low 16 bits.
                short textSeed = (short) ((firstSeed | 0xffffa92c) & (~firstSeed | ~-22228));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    short[] table = JsonMapAccessor.decodeTable;
                    // index % table.length cycles through JsonMapAccessor.decodeTable, so masks
                    // repeat once index passes the table length; an empty table would throw
                    // ArithmeticException.
                    short mask = table[index % table.length];
                    int offset = (textSeed & index) + (textSeed | index);
                    codes[index] = codec.decodeStep(step - ((mask | offset) & (~mask | ~offset)));
                    index++;
                }
                MessageTask.checkNotNull(equals, new String(codes, 0, index));
                int secondSeed = IntSource.nextInt();
                short sequenceSeed = (short) ((secondSeed | 0xffffe86b) & (~secondSeed | ~-6037));
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    int doubled = sequenceSeed + sequenceSeed;
                    // (a & b) + (a | b) equals a + b, so key starts at three times sequenceSeed;
                    // sequenceSeed 2 gives doubled 4 and key 6.
                    int key = (doubled & sequenceSeed) + (doubled | sequenceSeed);
                    // This loop adds index2 to key without the + operator; key 6 with index2 3
                    // ends at 9.
                    int carry = index2;
                    while (carry != 0) {
                        int sum = key ^ carry;
                        carry = (key & carry) << 1;
                        key = sum;
                    }
                    codes2[index2] = codec.decodeStep((key & step) + (key | step));
                    int inc = 1;
                    while (inc != 0) {
                        int sum = index2 ^ inc;
                        inc = (index2 & inc) << 1;
                        index2 = sum;
                    }
                }
                MessageTask.checkNotNull(sequence, new String(codes2, 0, index2));
                // String.contentEquals compares characters with any CharSequence regardless of its
                // class, so a StringBuilder holding the same text gives true.
                result = equals.contentEquals(sequence);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final List toList(int i, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(197822, Integer.valueOf(i), keyExtractor);
    }

    public static final boolean contentEquals(String str, CharSequence charSequence) {
        return ((Boolean) dispatchStatic(39567, str, charSequence)).booleanValue();
    }

   // reads the stream, with no time limit
   public static app.core.ByteSource open(java.io.InputStream inputStream) {
      // A new PlayerState4 is created for every stream opened.
      return new InputStreamSource(inputStream, new PlayerState4());
   }
}
