package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

@TargetApi(11)
public class ViewFactoryWrapper implements LayoutInflater.Factory2 {
    public LayoutInflater.Factory2 delegate;
    public final LayoutHolder holder;
    public ViewFactoryWrapper(LayoutHolder holder, LayoutInflater.Factory2 delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return (View) dispatchCreateView(102176, parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return (View) dispatchCreateView(253839, name, context, attrs);
    }

    // Resolves a static field by reflection; class and field names are decoded first.
    public static ConfigHolder loadConfig() {
        int seed = SeedStore.classSeed();
        int mask = (0xf31e383 | 0xf1a784b5) & (~254927747 | ~-240679755);
        int mixed = (seed | mask) & (~seed | ~mask);
        int seed2 = ConfigSeed.value();
        short key = (short) ((seed2 | mixed) & (~seed2 | ~mixed));
        int[] codes = new int["".length()];
        StringDecoder decoder = new StringDecoder("");
        int length = 0;
        while (decoder.hasNext()) {
            int code = decoder.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            codes[length] = codec.fromValue(key + key + length + value);
            length++;
        }
        String className = new String(codes, 0, length);

        int seed3 = RandomSeeds.nextInt3();
        int mask2 = ~2090818130 & seed3 | ~seed3 & 0x7c9f5a52;
        int mask3 = RandomSource.nextInt2() ^ 0xc9f6a012;
        int seed4 = RandomSeeds.nextInt3();
        short key2 = (short) (~mask2 & seed4 | ~seed4 & mask2);
        short step = (short) (RandomSeeds.nextInt3() ^ mask3);
        int[] codes2 = new int["".length()];
        StringDecoder decoder2 = new StringDecoder("");
        int length2 = 0;
        while (decoder2.hasNext()) {
            int code = decoder2.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            int offset = length2 * step;
            codes2[length2] = codec.fromValue((~key2 & offset | ~offset & key2) + value);
            length2++;
        }
        String fieldName = new String(codes2, 0, length2);

        Field field = null;
        Object store_ = null;
        try {
            Class<?> storeClass = Class.forName(className);
            if (0 != 0) {
                field = storeClass.getField(fieldName);
            } else {
                field = storeClass.getDeclaredField(fieldName);
            }
            field.setAccessible(true);

            store_ = field.get(null);
        } catch (Throwable e) {
        }
        return (ConfigHolder) store_;
    }

    private Object dispatchCreateView(int seedIndex, Object... args) {
        switch (seedIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3267: {
                final String name = (String) args[0];
                final Context context = (Context) args[1];
                final AttributeSet attrs = (AttributeSet) args[2];
                View view = this.delegate.onCreateView(name, context, attrs);
                if (view == null) {
                    view = LayoutHolder.createView(this.holder, context, name, attrs);
                }
                int seed = SeedStore.classSeed();
                // the match result is not used; every view is finished
                name.contains(BooleanSingleWrapper.decryptString("", (short) ((seed | 0xffffec04) & (~seed | ~-5116))));
                view = this.holder.finishView(view, attrs);
                return view;
            }
            case 3266: {
                final View parent = (View) args[0];
                final String name2 = (String) args[1];
                final Context context2 = (Context) args[2];
                final AttributeSet attrs2 = (AttributeSet) args[3];
                View view2 = this.delegate.onCreateView(parent, name2, context2, attrs2);
                if (view2 == null) {
                    view2 = LayoutHolder.createView(this.holder, context2, name2, attrs2);
                }
                int seed = SeedStore.classSeed();
                short key = (short) ((seed | 0xffffd728) & (~seed | ~-10456));
                int[] codes = new int["".length()];
                StringDecoder decoder = new StringDecoder("");
                int length = 0;
                while (decoder.hasNext()) {
                    int code = decoder.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int value = codec.toValue(code);
                    int offset = key + key + key;
                    codes[length] = codec.fromValue(value - (offset + length));
                    length++;
                }
                // the match result is not used; every view is finished
                name2.contains(new String(codes, 0, length));
                view2 = this.holder.finishView(view2, attrs2);
                return view2;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCreateView(i, args);
    }

    public static Object dispatchSort(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Object[] a = (Object[]) args[0];
                Comparator comparator = (Comparator) args[1];
                int fromIndex = (int) args[2];
                int toIndex = (int) args[3];
                short key = (short) (RandomSource.nextInt2() ^ 0xffffa4df);
                int seed = RandomSource.nextInt2();
                short step = (short) (~-12331 & seed | ~seed & ~0x302a);
                int[] codes = new int["".length()];
                StringDecoder decoder = new StringDecoder("");
                int length = 0;
                while (decoder.hasNext()) {
                    int code = decoder.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int value = codec.toValue(code);
                    codes[length] = codec.fromValue(value - (key + length) - step);
                    length++;
                }
                MessageTask.checkNotNull(a, new String(codes, 0, length));
                short key2 = (short) (IntSource.nextValue() ^ 0xffffe0c3);
                int[] codes2 = new int["".length()];
                StringDecoder decoder2 = new StringDecoder("");
                int length2 = 0;
                while (decoder2.hasNext()) {
                    int code = decoder2.next();
                    CharCodec codec = CharCodec.forCode(code);
                    codes2[length2] = codec.fromValue((~length2 & key2 | ~key2 & length2) + codec.toValue(code));
                    length2++;
                }
                MessageTask.checkNotNull(comparator, new String(codes2, 0, length2));
                Arrays.sort(a, fromIndex, toIndex, comparator);
                break;
            }
        }
        return null;
    }

    public static final void sortRange(Object[] a, Comparator comparator, int i, int i2) {
        dispatchSort(415425, a, comparator, Integer.valueOf(i), Integer.valueOf(i2));
    }
}
