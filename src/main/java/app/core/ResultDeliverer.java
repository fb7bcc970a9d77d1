/*
 * Hands a restored task and its Bundle to a BundleResultFetcher and offers two static helpers
 * through one selector switch. onRestoreState stores the pair in the fetcher and then counts down
 * its latch. mapChars collects the non-null results of applying a Combiner to each character and
 * its position. sortRange validates an index range against an array's length before delegating the
 * sort. Selectors that match no case return null.
 */
package app.core;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResultDeliverer
        implements ActivityStateListener {
    /**
     * Shared with whoever reads result after waiting on the latch.
     */
    public final BundleResultFetcher holder;

    public ResultDeliverer(BundleResultFetcher holder) {
        this.holder = holder;
    }

    private Object dispatchResult(int n, Object ... objectArray) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 5648: {
                DownloadTask5 downloadTask5 = (DownloadTask5)objectArray[0];
                Bundle bundle = (Bundle)objectArray[1];
                // The pair is stored before the count-down, so code waiting on the latch finds it
                // already set.
                this.holder.result = new Pair<DownloadTask5, Bundle>(downloadTask5, bundle);
                this.holder.latch.countDown();
                return null;
            }
        }
        return null;
    }

    /**
     * The case depends on n's remainder by a divisor derived from RandomSeeds.nextInt3(), so the
     * selector values used by the wrappers below are tied to that value.
     */
    public static Object dispatchList(int n, Object ... objectArray) {
        List list = null;
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                CharSequence sequence = (CharSequence)objectArray[0];
                Combiner combiner = (Combiner)objectArray[1];
                short s = (short) (RandomSeeds.nextInt3() ^ 0x2C61);
                short s1 = (short) (RandomSeeds.nextInt3() ^ 0x58B4);
                // decode the string at run time
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    codes[index] = codec.fromCode(((index * s1) ^ s) + code);
                    index++;
                }
                // Each of the two arguments is null-checked with its own message before the loop
                // starts.
                NodeMap.requireNonNull(sequence, new String(codes, 0, index));
                short s2 = (short) (SeedStore.classSeed() ^ 0xFFFF8512);
                short s3 = (short) (SeedStore.classSeed() ^ 0xFFFFA759);
                // decode the string at run time
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.next();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    codes1[index1] = codec.fromCode(code - (s2 + index1) - s3);
                    index1++;
                }
                NodeMap.requireNonNull(combiner, new String(codes1, 0, index1));
                Collection<Object> collection = new ArrayList<>();
                // Positions run from 0 to length minus 1 in order; for "ab", if combine returns
                // null for 'a' and X for 'b', the list holds only X.
                for (int position = 0; position < sequence.length(); position++) {
                    char c = sequence.charAt(position);
                    Object mapped = combiner.combine(position, c);
                    if (mapped != null) {
                        collection.add(mapped);
                    }
                }
                // The ArrayList built above is returned directly as the List.
                list = (List) collection;
                break;
            }
            case 3: {
                short[] shortArray = (short[])objectArray[0];
                int n8 = (Integer)objectArray[1];
                int n9 = (Integer)objectArray[2];
                int seed = SeedState.getSeedIndex();
                NodeMap.requireNonNull(shortArray, StringDecoder3.decodeName("", (short) (seed ^ 0xE40)));
                // The range is checked against the array length first, so the sort only runs on a
                // range that passes this check.
                RangeCheck.instance.sortRange(n8, n9, shortArray.length);
                ValidationHandler.sortRange(shortArray, n8, n9);
                // Nothing is returned here: list is still null, as sortRange ignores the result.
                break;
            }
            default:
                return null;
        }
        return list;
    }

    public static final void sortRange(short[] sArray, int n, int n2) {
        ResultDeliverer.dispatchList(422019, sArray, n, n2);
    }

    public static final List mapChars(CharSequence charSequence, Combiner combiner) {
        // The cast result is null whenever the selector does not reach the mapping case.
        return (List) ResultDeliverer.dispatchList(13190, charSequence, combiner);
    }

    @Override
    public final void onRestoreState(DownloadTask5 downloadTask5, Bundle bundle) {
        this.dispatchResult(322160, downloadTask5, bundle);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        // Shares the selector rules of dispatchResult, so any case other than the restore case
        // returns null.
        return this.dispatchResult(n, objectArray);
    }
}
