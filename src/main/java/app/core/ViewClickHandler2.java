package app.core;

import android.view.View;

import java.math.BigInteger;
import java.util.Collection;

public class ViewClickHandler2 implements View.OnClickListener {
    public final MainActivity presenter;

    public ViewClickHandler2(MainActivity presenter1) {
        presenter = presenter1;
    }

    public static final BigInteger remainder(BigInteger dividend, BigInteger divisor) {
        return (BigInteger) dispatchStatic(52754, dividend, divisor);
    }

    public static final void addAll(Collection collection, Iterable iterable) {
        dispatchStatic(151665, collection, iterable);
    }

    public static Object dispatchStatic(int id, Object... args) {
        BigInteger result = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    BigInteger dividend = (BigInteger) args[0];
                    BigInteger divisor = (BigInteger) args[1];
                    int seed = MersenneTwisterRandom.randomInt();
                    MessageTask.checkNotNull(dividend,
                            NodeMap.decode("", (short) ((seed | 0xffffbc19) & (~seed | ~-17383))));
                    // Decode the null-check message for the divisor.
                    int keySeed = SeedCounter.current();
                    short key = (short) ((keySeed | 0xffffe06c) & (~keySeed | ~-8084));
                    int stepSeed = SeedCounter.current();
                    short step = (short) (~-30447 & stepSeed | ~stepSeed & ~0x76ee);
                    int[] divisorCodes = new int["".length()];
                    CodePointCursor divisorCursor = new CodePointCursor("");
                    int divisorLength = 0;
                    while (divisorCursor.hasNext()) {
                        int codePoint = divisorCursor.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        int value = transform.toValue(codePoint);
                        int offset = divisorLength * step;
                        divisorCodes[divisorLength] = transform.fromValue((key ^ offset) + value);
                        divisorLength++;
                    }
                    MessageTask.checkNotNull(divisor, new String(divisorCodes, 0, divisorLength));
                    result = dividend.remainder(divisor);
                    // Decode the null-check message for the result.
                    int baseSeed = RandomSeeds.nextInt3();
                    short base = (short) ((baseSeed | 0x1c4c) & (~baseSeed | ~7244));
                    int shiftSeed = RandomSeeds.nextInt3();
                    short shift = (short) (~31099 & shiftSeed | ~shiftSeed & 0x797b);
                    int[] resultCodes = new int["".length()];
                    CodePointCursor resultCursor = new CodePointCursor("");
                    int resultLength = 0;
                    while (resultCursor.hasNext()) {
                        int codePoint = resultCursor.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        int value = transform.toValue(codePoint);
                        resultCodes[resultLength] = transform.fromValue(value - (base + resultLength) - shift);
                        resultLength++;
                    }
                    NullChecks.requireNonNull(result, new String(resultCodes, 0, resultLength));
                    break;
                }
            case 3:
                {
                    Collection collection = (Collection) args[0];
                    Iterable iterable = (Iterable) args[1];
                    MessageTask.checkNotNull(collection,
                            StringDecoderB.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff80d)));
                    // Decode the null-check message for the iterable.
                    int keySeed = IntSource.next();
                    short key = (short) ((keySeed | 0xffffc258) & (~keySeed | ~-15784));
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        codes[length] = transform.fromValue(transform.toValue(codePoint) - (key + key + key + length));
                        length++;
                    }
                    MessageTask.checkNotNull(iterable, new String(codes, 0, length));
                    ActivityStarterBuilder8.addAllItems(collection, iterable);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInstance(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                {
                    View view = (View) args[0];
                    presenter.onConfirmClicked();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override 
    public void onClick(View view) {
        dispatchInstance(313154, view);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
