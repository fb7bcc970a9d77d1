/*
 * A Runnable whose run() disposes the ScriptContext2 it holds, plus a static helper that builds
 * running totals over a double array. Both paths send a fixed code to a dispatcher that switches
 * on that code reduced by a divisor built from RandomSeeds.nextInt3(). Neither dispatcher throws
 * on an unmatched code; each just returns null.
 */
package zs;

import app.core.*;

import java.util.ArrayList;
import java.util.List;

public final class ReleaseTask implements Runnable {


    /**
     * Applies {@code operation} cumulatively, starting from the first value, and returns
     * every intermediate result; an empty array gives an empty list.
     */
    public final static List runningTotals(double[] $receiver, Combiner operation) {
        return (List)dispatchStatic(283544, $receiver, operation);
    }
    public static Object dispatchStatic(int code, Object... args) {
        int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 2:
                double[] $receiver = (double[])args[0];
                Combiner operation = (Combiner)args[1];
                ParamChecks.checkNotNull($receiver, TokenDecoder.decode("", (short) (KeySeed.value() ^ 0xffffae9d)));
                int keySeed = KeySeed.value();
                // The key is the bitwise complement of KeySeed XOR 0x330f, since ~-13072 equals
                // 0x330f; the loop then lowers each glyph index by key + index.
                short key = (short) (~-13072 & keySeed | ~keySeed & ~0x330f);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int glyph = mapper.toIndex(codePoint);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = mapper.fromIndex(glyph - sum);
                    index++;
                }
                ParamChecks.checkNotNull(operation, new String(codePoints, 0, index));
                // An empty array returns the shared EmptyItems.INSTANCE and never calls operation.
                if ($receiver.length == 0) {
                    return (List) EmptyItems.INSTANCE;
                }
                // The first value is kept unchanged, and each later element becomes
                // combine(previous result, element); e.g. {1, 2, 3} with addition gives [1.0, 3.0,
                // 6.0].
                double current = $receiver[0];
                // The capacity equals the input length because one result is added per input
                // element.
                ArrayList result = new ArrayList($receiver.length);
                result.add(Double.valueOf(current));
                int n = $receiver.length;
                for (int i = 1; i < n; i++) {
                    double s = $receiver[i];
                    current = ((Number)operation.combine(Double.valueOf(current), Double.valueOf(s))).doubleValue();
                    result.add(Double.valueOf(current));
                }
                return result;
        }
        return null;
    }

    /**
     * run() disposes this worker on each call; nothing here records that it was already disposed.
     */
    public final ScriptContext2 worker;

    public ReleaseTask(ScriptContext2 worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        dispatchInstance(300815);
    }

    private final Object dispatchInstance(int code, Object... args) {
        int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 4085:
                worker.dispose();
                return null;
        }
        return null;
    }

    /**
     * Public entry to the instance dispatcher; codes without a case return null.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
