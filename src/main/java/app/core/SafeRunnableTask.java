/*
 * Schedules a BackgroundExecutor task that, when run, hands a TaggedValue back to its
 * SecurityPolicyLoader. It also holds two static list helpers: a running accumulation over a long
 * array and a split of text. Instance calls and static calls each go through a dispatcher that
 * picks a branch by the remainder of its key. Unmatched keys return null. The id, delay and serial
 * are passed unchanged to the BackgroundExecutor.Task constructor.
 */
package app.core;

import static app.core.NullChecks.checkNotNull;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public class SafeRunnableTask extends BackgroundExecutor.Task {
    public final SecurityPolicyLoader owner;
    public final TaggedValue taggedValue;

    public SafeRunnableTask(SecurityPolicyLoader securityPolicyLoader, String id, long delay, String serial, TaggedValue taggedValue) {
        super(id, delay, serial);
        this.owner = securityPolicyLoader;
        this.taggedValue = taggedValue;
    }

    private Object dispatch(int n, Object... args) {
        int key = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 1:
                // Any throwable from delivery goes to the default uncaught exception handler on
                // the current thread instead of escaping execute.
                try {
                    SecurityPolicyLoader.deliverResult(this.owner, this.taggedValue);
                } catch (Throwable error) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void execute() {
        // Runs the delivery branch with no arguments.
        dispatch(79129, new Object[0]);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    public static Object computeDeltas(int n, Object... args) {
        Object result;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 14:
                long[] longs = (long[]) args[0];
                Combiner combiner = (Combiner) args[1];
                int seed = SeedGenerator.getSeed();
                short key = (short) ((seed | 0x3cc5) & (~seed | ~15557));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    // Each character is lowered by key XOR its position before it is decoded.
                    chars[length] = codec.decodeStep(codec.encodeStep(nextChar) - (key ^ length));
                    length = (length & 1) + (length | 1);
                }
                checkNotNull(longs, new String(chars, 0, length));
                int seed2 = SeedState.getSeedIndex();
                checkNotNull(combiner, LongArrayFiller.decryptString("", (short) ((seed2 | 0x60cf) & (~seed2 | ~24783)), (short) (SeedState.getSeedIndex() ^ 0x11ab)));
                // An empty array gives the shared EmptyListHolder.INSTANCE; otherwise the result
                // holds one entry per input element.
                if (ArrayChecks.isEmpty(longs)) {
                    result = EmptyListHolder.INSTANCE;
                    break;
                } else {
                    // Builds a running accumulation: the first entry is the decoded first element,
                    // and each later entry is the combiner applied to the previous entry and the
                    // next decoded element. With an adding combiner and decoded values 1, 2, 3,
                    // the list is 1, 3, 6.
                    long decoded = LongBoxer.decode(longs[0]);
                    ArrayList arrayList = new ArrayList(longs.length);
                    arrayList.add(LongBoxer.box(decoded));
                    int size = longs.length;
                    int i = 1;
                    while (i < size) {
                        // The combiner must return a LongBoxer, or this cast throws
                        // ClassCastException.
                        LongBoxer longBoxer = (LongBoxer) combiner.combine(new LongBoxer(decoded), new LongBoxer(LongBoxer.decode(longs[i])));
                        decoded = longBoxer.value;
                        arrayList.add(new LongBoxer(decoded));
                        i = (i & 1) + (i | 1);
                    }
                    result = arrayList;
                    break;
                }
            case 15:
                CharSequence charSequence = (CharSequence) args[0];
                int number = (Integer) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                short key2 = (short) (RandomSource.nextInt2() ^ 0xfffff85c);
                int seed3 = RandomSource.nextInt2();
                short key3 = (short) ((seed3 | 0xfffffc83) & (~seed3 | ~-893));
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(nextChar2);
                    int encoded = codec2.encodeStep(nextChar2);
                    // Adds length2 to key2 without the + operator
                    int sum = key2;
                    int carry = length2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & encoded) + (sum | encoded) equals sum + encoded, so each character
                    // becomes encoded + key2 + position + key3.
                    chars2[length2] = codec2.decodeStep((sum & encoded) + (sum | encoded) + key3);
                    length2 = (length2 & 1) + (length2 | 1);
                }
                checkNotNull(charSequence, new String(chars2, 0, length2));
                int seed4 = SeedState.getSeedIndex();
                checkNotNull(keyExtractor, UuidTypeHandler.decodeString("", (short) ((seed4 | 0x7ea6) & (~seed4 | ~32422)), (short) (SeedState.getSeedIndex() ^ 0x310f)));
                // The single int is passed as both int arguments of TextSplitter.split, followed
                // by true and the key extractor.
                result = TextSplitter.split(charSequence, number, number, true, keyExtractor);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public static final List deltasOf(long[] longs, Combiner combiner) {
        return (List) computeDeltas(487970, longs, combiner);
    }

    public static final List splitText(CharSequence charSequence, int i, KeyExtractor keyExtractor) {
        // Boxes i into args in the order that case 15 unpacks them: text, number, extractor.
        return (List) computeDeltas(39579, charSequence, Integer.valueOf(i), keyExtractor);
    }
}
