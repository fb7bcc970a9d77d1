package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class FinishClickListener implements View.OnClickListener {
    public final DeviceReenrollmentActivity activity;

    public FinishClickListener(DeviceReenrollmentActivity activity) {
        this.activity = activity;
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 3236:
                {
                    View v = (View) args[0];
                    activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    public static final UnsignedByte parseUnsignedByte(String text) {
        return (UnsignedByte) dispatchStatic(125288, text);
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 2:
                {
                    String text = (String) args[0];
                    int firstSeed = SecondarySeed.get();
                    int secondSeed = SecondarySeed.get();
                    NullChecks.checkParameter(text,
                            ParseStrings.decode("", (short) (~-26276 & firstSeed | ~firstSeed & ~0x66a3),
                            (short) ((secondSeed | 0xffffa090) & (~secondSeed | ~-24432))));
                    result = UnsignedParsing.toUnsignedByte(text, 10);
                    break;
                }
            case 3:
                {
                    boolean[] values = (boolean[]) args[0];
                    int count = (Integer) args[1];
                    int seed = MaskSeed.get();
                    short base = (short) ((seed | 0xffffc8a6) & (~seed | ~-14170));
                    short factor = (short) (MaskSeed.get() ^ 0xffffb88f);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNextCodePoint()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        codePoints[index] = codec.encode(decoded - (keys[index % keys.length] ^ index * factor + base));
                        index++;
                    }
                    NullChecks.checkParameter(values, new String(codePoints, 0, index));
                    int position = 0;
                    if (count >= 0) {
                        if (count == 0) {
                            result = (List) EmptyListValue.INSTANCE;
                            break;
                        }
                        if (count >= values.length) {
                            result = BooleanArrays.toList(values);
                            break;
                        }
                        if (count == 1) {
                            result = SingleLists.of(values[0]);
                            break;
                        }
                        ArrayList list = new ArrayList<>(count);
                        int length = values.length;
                        int taken = 0;
                        for (; position < length; position++) {
                            list.add(Boolean.valueOf(values[position]));
                            taken++;
                            if (taken == count) {
                                break;
                            }
                        }
                        result = (List) list;
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    short prefixKey = (short) (MaskSeed.get() ^ 0xfffffb87);
                    int[] prefixCodePoints = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixIndex = 0;
                    while (prefixIterator.hasNextCodePoint()) {
                        int codePoint = prefixIterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        prefixCodePoints[prefixIndex] = codec.encode(codec.decode(codePoint) - ((prefixKey | prefixIndex) & (~prefixKey | ~prefixIndex)));
                        prefixIndex++;
                    }
                    StringBuilder withCount = builder.append(new String(prefixCodePoints, 0, prefixIndex)).append(count);
                    short suffixKey = (short) (MaskSeed.get() ^ 0xffff9de3);
                    int suffixSeed = MaskSeed.get();
                    String message = withCount.append(CountStrings.decode("", suffixKey,
                            (short) (~-112 & suffixSeed | ~suffixSeed & ~0x6f))).toString();
                    throw new IllegalArgumentException(message.toString());
                }
            default:
                return null;
        }
        return result;
    }

    public static final List takeFirst(boolean[] values, int count) {
        return (List) dispatchStatic(389049, values, count);
    }

    @Override
    public void onClick(View v) {
        dispatchImpl(385688, v);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    // the values of the array from index from on, as a list
    public static List toBooleanList(boolean[] values, int from) {
        List<Boolean> list = new ArrayList<>();
        for (int i = Math.max(from, 0); i < values.length; i++) {
            list.add(values[i]);
        }
        return list;
    }
}
