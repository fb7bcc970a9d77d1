/*
 * Forwards view clicks to a SelectRestActivity and offers two static helpers, one for streams and
 * one for arrays, all routed through integer-selector switches. Each entry point passes a fixed
 * number to a dispatch method. That method reduces the number modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() and runs the matching case, or returns null when no case matches.
 * readAllBytes drains a stream into a byte array. requireNonNullArray rejects an array holding a
 * null element and otherwise returns that same array.
 */
package app.core;

import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ClickHandler21 implements View.OnClickListener {

    public static long keyHigh = -3517602651313910099L;
    public static long keyLow = -7098360935104053232L;

    /**
     * Activity that receives the click callback; it is final and set once in the constructor.
     */
    public final SelectRestActivity target;

    public ClickHandler21(SelectRestActivity target) {

        this.target = target;
    }

    @Override
    public void onClick(View v) {
        dispatchInstance(95552, v);
    }

    /**
     * Only case 3236 acts, calling target.onSenaryClick(); every other reduced selector returns
     * null with no side effect.
     */
    private Object dispatchInstance(int q, Object... b) {
        switch (q % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3236: {
            View view = (View) b[0];
            target.onSenaryClick();
            return null;
        }
        default:
            return null;
        }
    }

    /**
     * Public entry to the same switch, so callers can reach a case by passing its selector.
     */
    public Object dispatch(int q, Object... b) {
        return dispatchInstance(q, b);
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException  {
        return (byte[])dispatchStatic(263763, inputStream);
    }  // end of readAllBytes

    public static final Object[] requireNonNullArray(Object[] objects) throws IOException  {
        return (Object[])dispatchStatic(316514, new Object[]{objects});
    }  // end of requireNonNullArray

    // Routes a static call by its selector.
    static public Object dispatchStatic(int q, Object... b) throws IOException {



        switch (q % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

        case 3: {
           InputStream inputStream = (InputStream)b[0];
            int seed = RandomSeeds.nextInt3();
            NullChecks.checkNotNull(inputStream ,ReduceSingleObserver.decodeText("",(short) ((seed | 0x68cf) & (~seed | ~26831))));

            // Initial capacity is the larger of 8192 bytes (32 << 8) and the stream's available()
            // estimate. For example, 100 available gives 8192 and 20000 gives 20000. The copy then
            // uses an 8192-byte buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(32 << 8, inputStream.available()));
            StreamCopyOperator.copy(inputStream, (OutputStream) out, 8 * 1024);

            byte[] result_h = out.toByteArray();

            short base = (short) (Sequence.nextInt() ^ 0xffffffa7);
            int factorSeed = Sequence.nextInt();
            short factor = (short) (~-5462 & factorSeed | ~factorSeed & ~0x1555);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            // Builds the check message one code point at a time, offsetting each by tableKey XOR
            // (2*base + count*factor). This works because (x|y)&(~x|~y) equals x^y and (a&b)+(a|b)
            // equals a+b.
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                short[] table = KeyTable.decodeTable;
                short tableKey = table[count % table.length];
                int doubled = base + base;
                int scaled = count * factor;
                int mixed = (doubled & scaled) + (doubled | scaled);
                int value = (tableKey | mixed) & (~tableKey | ~mixed);
                // Adds value and index without +. XOR gives the carry-free sum and the AND shifted
                // left gives the carry. For example, 3 and 5 give 6 and 2, then 4 and 4, then 0
                // and 8, ending at 8.
                while (index != 0) {
                    int sum = value ^ index;
                    index = (value & index) << 1;
                    value = sum;
                }
                decoded[count] = mapper.fromIndex(value);
                int one = 1;
                // Same carry loop with 1, so count just increments.
                while (one != 0) {
                    int sum = count ^ one;
                    one = (count & one) << 1;
                    count = sum;
                }
            }
            ReturnChecks.checkNotNull( result_h  , new String(decoded, 0, count));
            return result_h;
        }

        //requireNonNullArray
        case 2: {
            Object[] result_h = ( Object[])b[0];
            short base = (short) (RandomSeeds.nextInt3() ^ 0x158);
            short offset = (short) (RandomSeeds.nextInt3() ^ 0x2047);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int shifted = base + count;
                decoded[count] = mapper.fromIndex((shifted & index) + (shifted | index) - offset);
                // (count & 1) + (count | 1) equals count + 1.
                count = (count & 1) + (count | 1);
            }
            NullChecks.checkNotNull( result_h  , new String(decoded, 0, count));

            int length_h = result_h.length;
            int position = 0;
            // Scans every element, and the first null aborts with an IllegalArgumentException
            // whose message ends with the array's default toString. An empty array passes the
            // scan.
            while(position<length_h) {
                if(result_h[position]==null)  {
                    int seed;
                    throw new IllegalArgumentException(StringDecoderA.decryptString("",(short) (~-12860 & (seed = Sequence.nextInt()) | ~seed & ~0x323b),(short) (Sequence.nextInt() ^ 0xffffc6c2)) + result_h +"");
                }
                int one = 1;
                while (one != 0) {
                    int sum = position ^ one;
                    one = (position & one) << 1;
                    position = sum;
                }
            }
            // Returns the caller's own array object, not a copy.
            return result_h;
        }

        default:
            return null;
    }
    }
}
