package app.core;

import android.view.View;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResultClickListener implements View.OnClickListener {
    public final AdviceActivity2 callback;

    public ResultClickListener(AdviceActivity2 adviceActivity2) {
        this.callback = adviceActivity2;
    }

    public static final BigInteger sumLongs(long[] arr, KeyExtractor combiner) {
        return (BigInteger)ResultClickListener.dispatchStatic(171446, arr, combiner);
    }

    @Override
    public void onClick(View v) {
        this.dispatchClick(583508, v);
    }

    private final Object dispatchClick(int i, Object... objArr) {
        if(((i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) == 3236) {
            View p0 = (View)objArr[0];
            this.callback.actionButtonClicked();
        }

        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch((i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) {
            case 2: {
                long[] values = (long[])objArr[0];
                KeyExtractor selector = (KeyExtractor)objArr[1];
                MessageTask.checkNotNullParameter(values, ToggleState.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ -18275)));

                // Decodes the parameter name reported when the selector is null.
                short s = (short) (IntSource.read() ^ 0xffffbb65);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharDecryptor decryptor = CharDecryptor.forCodePoint(codePoint);
                    int value = decryptor.decode(codePoint);
                    codePoints[index] = decryptor.encode(s + s + s + index + value);
                    index++;
                }
                MessageTask.checkNotNullParameter(selector, new String(codePoints, 0, index));

                BigInteger sum = BigInteger.valueOf(((long)0));
                NodeMap.requireNonNull(sum, SymmetryListener.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x38f)));

                for(int position = 0; position < values.length; position++) {
                    sum = sum.add(((BigInteger)selector.extractKey(LongBoxer.normalize(LongBoxer.box(values[position])))));
                    NodeMap.requireNonNull(sum, BlockingFuture.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x2126)));
                }
                return sum;
            }
            case 3: {
                short[] values = (short[])objArr[0];
                Combiner transform = (Combiner)objArr[1];
                MessageTask.checkNotNullParameter(values, UserCheckboxListener.decodeName("", (short) (MersenneTwisterRandom.randomInt() ^ -27061)));
                MessageTask.checkNotNullParameter(transform, ResourceStrings.decodeText("", (short) (SeedStore.classSeed() ^ -12684)));

                Collection destination = new ArrayList<>(values.length);
                int index = 0;
                for(short item : values) {
                    destination.add(transform.combine(index, item));
                    index++;
                }
                return (List) destination;
            }
            default: {
                return null;
            }
        }
    }

    public static final List mapShorts(short[] arr, Combiner transform) {
        return (List)ResultClickListener.dispatchStatic(230793, arr, transform);
    }

    public Object dispatch(int i, Object... objArr) {
        return this.dispatchClick(i, objArr);
    }
}
