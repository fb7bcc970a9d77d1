/*
 * Observable whose subscription registers, for each observer, a SubscribeAction pairing it with
 * task as a listener on source. The static helpers share dispatchScan. scanAll returns the running
 * results of folding a boolean array with a Combiner. readUrl reads all bytes at a URL and decodes
 * them with the given charset. Each helper first passes its arguments to MessageTask.checkNotNull
 * with messages built character by character.
 */
package app.core;

import io.reactivex.annotations.Experimental;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

@Experimental
public final class ScanObservable<T> extends Observable3<T> {
    public final Listenable<T> source;
    public final ThrowingTask task;

    public ScanObservable(Listenable<T> source, ThrowingTask task) {
        this.source = source;
        this.task = task;
    }

    @Override
    public Object invoke(int id, Object... args)
    {
        return this.dispatchSubscribe(id, args);
    }

    /**
     * Returns a list the same length as flags, holding flags[0] and then each combined value: with
     * a combiner that ANDs, {true, false, true} gives [true, false, false]; an empty array gives
     * EmptyList.EMPTY.
     */
    public static final List scanAll(boolean[] flags, Combiner combiner) throws IOException {
        return (List)dispatchScan(507805, flags, combiner);
    }

    public static final String readUrl(URL url, Charset charset) throws IOException {
        return (String)dispatchScan(204484, url, charset);
    }

    public static Object dispatchScan(int i, Object... args) throws IOException {
        Object obj;
        // The case is the id's remainder modulo 0x7c9f1820 XOR a RandomSeeds value; unmatched
        // remainders return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                boolean[] flags = (boolean[]) args[0];
                Combiner combiner = (Combiner) args[1];
                int seed = RandomSource.nextInt2();
                short s = (short) ((seed | 0xffffc033) & (~seed | ~-16333));
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int count = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // The two carry loops add count and then encodeStep, so each character code
                    // becomes 3 * s + count + encodeStep.
                    int sum = s + s + s;
                    int carry = count;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (encodeStep != 0) {
                        int partial = sum ^ encodeStep;
                        encodeStep = (sum & encodeStep) << 1;
                        sum = partial;
                    }
                    codes[count] = forCode.decodeStep(sum);
                    // Increments count, since (a & 1) + (a | 1) equals a + 1.
                    count = (count & 1) + (count | 1);
                }
                MessageTask.checkNotNull(flags, new String(codes, 0, count));
                int seed2 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(combiner, ToggleState.decodeString("", (short) ((seed2 | 0x67ac) & (~seed2 | ~26540))));
                if (flags.length == 0) {
                    return EmptyList.EMPTY;
                }
                // The first flag enters the result unchanged; from index 1 on, the running value
                // and the next flag go to the combiner, whose result must be a Boolean.
                boolean z = flags[0];
                ArrayList arrayList = new ArrayList(flags.length);
                arrayList.add(Boolean.valueOf(z));
                int length = flags.length;
                for (int index = 1; index < length; index = 1 + index) {
                    z = ((Boolean) combiner.combine(z, flags[index])).booleanValue();
                    arrayList.add(Boolean.valueOf(z));
                }
                return arrayList;
            case 70:
                URL url = (URL) args[0];
                Charset charset = (Charset) args[1];
                int seed3 = Sequence.nextInt();
                short s2 = (short) ((seed3 | 0xffffeb9a) & (~seed3 | ~-5222));
                int[] codes2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int count2 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    codes2[count2] = forCode2.decodeStep(forCode2.encodeStep(nextChar2) - (s2 + count2));
                    count2 = (count2 & 1) + (count2 | 1);
                }
                MessageTask.checkNotNull(url, new String(codes2, 0, count2));
                short s_text = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcd7b);

                MessageTask.checkNotNull(charset, UserCheckboxListener.decodeText("", s_text));
                // The whole resource is read into memory before decoding; an IOException there
                // propagates through dispatchScan.
                byte[] bytes = ResourceReader.readBytes(url);
                obj = new String(bytes, charset);
                break;
            default:
                return null;
        }
        return obj;
    }

    private Object dispatchSubscribe(int id, Object... args)
    {
        // The remainder is computed once, and the default branch passes that remainder, not the
        // original id, to Observable3.invoke.
        int index = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index)
        {
            case 48:
                ResultCallback11 observer = (ResultCallback11) args[0];
                // Each subscription adds a new listener to source; no record of subscribers is
                // kept here.
                source.addListener(new SubscribeAction<>(observer, task));
                return null;
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {
        // Routes through dispatchSubscribe by id, the same way invoke does from outside.
        this.dispatchSubscribe(481410, observer);
    }
}
