package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FilterClickListener implements View.OnClickListener {
    public final GeolocationActivity handler;

    public static Object dispatchStatic(int secretKey, Object... args) {
        Object result;
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    double[] anyNumberList = (double[]) args[0];
                    KeyExtractor filter = (KeyExtractor) args[1];
                    int seed = SeedState.getSeedIndex();
                    int seed2 = SeedState.getSeedIndex();
                    ParamChecks.checkNotNull(anyNumberList,
                            LabelDecoder.decode("", (short) (~29425 & seed | ~seed & 0x72f1),
                            (short) (~13176 & seed2 | ~seed2 & 0x3378)));
                    int keySeed = SeedMask.get();
                    short key = (short) ((keySeed | 0xfffffc29) & (~keySeed | ~-983));
                    int stepSeed = SeedMask.get();
                    short step = (short) (~-31613 & stepSeed | ~stepSeed & ~0x7b7c);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper charMapper = CharMapper.forChar(codePoint);
                        int index = charMapper.toIndex(codePoint);
                        int shift = length * step;
                        codes[length] = charMapper.toChar(index - ((shift | key) & (~shift | ~key)));
                        // bitwise increment
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    ParamChecks.checkNotNull(filter, new String(codes, 0, length));
                    Collection results = (Collection) new ArrayList<>();
                    int count = anyNumberList.length;
                    int position = 0;
                    while (position < count) {
                        double obj = anyNumberList[position];
                        if (!(Boolean) filter.extractKey(obj)) {
                            results.add(obj);
                        }
                        int carry = 1;
                        while (carry != 0) {
                            int sum = position ^ carry;
                            carry = (position & carry) << 1;
                            position = sum;
                        }
                    }
                    result = (List) results;
                    break;
                }
            case 3:
                result = ArrayDispatcher.defaultInstance;
                break;
            default:
                return null;
        }
        return result;
    }

    public static final List filterValues(double[] anyNumberList, KeyExtractor filter) {
        return (List) dispatchStatic(32972, anyNumberList, filter);
    }

    public static ThrowingFunction3 getDefault() {
        return (ThrowingFunction3) dispatchStatic(32973);
    }

    private Object dispatchClick(int secretKey, Object... args) {
        switch (secretKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                {
                    View view = (View) args[0];
                    this.handler.onSettingsClick();
                    return null;
                }
            default:
                return null;
        }
    }

    public FilterClickListener(GeolocationActivity handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(543944, v);
    }

    public Object dispatch(int secretKey, Object... args) {
        return dispatchClick(secretKey, args);
    }
}
