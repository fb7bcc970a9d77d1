/*
 * Reacts to a state change from an ImageLoadTask3 by showing the owner's loading spinner and
 * hiding its PDF view, routed through toggleViews. Two static helpers sit alongside it: readFully
 * fills a buffer from a stream, and putEntry copies a Pair3 into a map after null checks.
 */
package app.core;

import java.io.InputStream;
import java.util.Map;

public class ViewToggler implements Dispatcher5 {
    public final ImageLoadTask3 binding;

    public ViewToggler(ImageLoadTask3 imageLoadTask3) {
        this.binding = imageLoadTask3;
    }

    public static final void putEntry(Map map, Pair3 pair) {
        dispatchPutEntry(118695, map, pair);
    }

    /**
     * Reads up to i bytes into bArr from offset 0, looping because a single read may return fewer
     * bytes than asked.
     */
    public static void readFully(InputStream inputStream, byte[] bArr, int i) {
        int i2 = 0;
        while (i2 < i) {
            int i3 = i - i2;
            try {
                int read = inputStream.read(bArr, i2, i3);
                // Computes the end-of-stream value that read is compared with.
                int mask = ~1535011542 & 0xa3517f9 | ~171251705 & 0x5b7e6ad6;
                // end of stream
                if (read == (~-1363901744 & mask | ~mask & 0xaeb482d0)) {
                    break;
                }
                i2 += read;
            } catch (Throwable unused) {
                return;
            }
        }
    }

    private Object toggleViews(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5719: {
                ((Integer) objArr[0]).intValue();
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the spinner appears and the
                // PDF view is removed from layout.
                binding.owner.loadingLayoutSpinner.setVisibility(0);
                binding.owner.pdfView.setVisibility(8);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchPutEntry(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Map map = (Map) objArr[0];
                Pair3 pair = (Pair3) objArr[1];
                int seed = IntSource.next();
                int seed2 = IntSource.next();
                MessageTask.checkNotNull(map,
                        StringDecoderA.decryptString("", (short) ((seed | 0xffffe025) & (~seed | ~-8155)),
                                (short) (~-8057 & seed2 | ~seed2 & ~0x1f78)));
                short key = (short) (RandomSeeds.nextInt3() ^ 0x2c9a);
                // decodes the message for the null check
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    codes[index] = codec.decodeStep(codec.encodeStep(ch) - ((key | index) & (~key | ~index)));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(pair, new String(codes, 0, index));
                // Both map and pair are checked for null first; an existing key's value is
                // replaced by pair.value.
                map.put(pair.key, pair.value);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // app.core.Dispatcher5
    public void onStateChanged(int i) {
        toggleViews(322231, Integer.valueOf(i));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return toggleViews(i, objArr);
    }
}
