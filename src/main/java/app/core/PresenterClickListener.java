package app.core;

import android.view.View;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class PresenterClickListener implements View.OnClickListener {


    public final AtmActivity presenter;

    public PresenterClickListener(AtmActivity presenter) {
        this.presenter = presenter;
    }

    public static final Set merge(Set $this$merge, Iterable other) {
        return (Set) dispatchMerge(474770, $this$merge, other);
    }

    // Reads a static field whose class and field names are decoded at runtime.
    public static ApplicationComponent getStaticFieldValue() {
        int mask = SaltSeed.value() ^ 0x97942763;
        int seed = ShiftSeed.value();
        short offset = (short) (~mask & seed | ~seed & mask);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int shift = offset + offset + offset;
            chars[length] = codec.encode(codec.decode(ch) - (shift + length));
            length++;
        }
        String className = new String(chars, 0, length);
        int key = (0x1933f41d | 0x5e67ee90) & (~422835229 | ~1583869584);
        String fieldName = LabelDecoder.decode("",
                (short) (DispatchSeed.value() ^ (key | 0x475477f3) & (~key | ~1196718067)));
        Object value = null;
        try {
            Class<?> c = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = c.getField(fieldName);
            } else {
                field = c.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            value = field.get(null);
        } catch (Throwable e) {
            // a missing or inaccessible field leaves the result null
        }
        return (ApplicationComponent) value;
    }

    @Override
    public void onClick(View view) {
        dispatchClick(253808, view);
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3236:
                View view = (View) args[0];
                presenter.onNextClicked();
        }
        return null;
    }

    public static Object dispatchMerge(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                Set $this$merge = (Set) args[0];
                Iterable other = (Iterable) args[1];

                short offset = (short) (MaskSeed.value() ^ 0xffff9f2b);
                short step = (short) (MaskSeed.value() ^ 0xffffdabf);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    chars[length] = codec.encode((length * step ^ offset) + codec.decode(ch));
                    length++;
                }
                NullChecks.checkParameter($this$merge, new String(chars, 0, length));
                int firstSeed = DispatchSeed.value();
                int secondSeed = DispatchSeed.value();
                NullChecks.checkParameter(other,
                        WordDecoder.decode("", (short) ((firstSeed | 0x3d96) & (~firstSeed | ~15766)),
                                (short) ((secondSeed | 0x4bec) & (~secondSeed | ~19436))));
                int thirdSeed = MaskSeed.value();
                NullChecks.checkParameter(other,
                        StringDecoder.decode("", (short) (~-22773 & thirdSeed | ~thirdSeed & ~0x58f4)));

                Integer otherSize;
                if (other instanceof Collection) {
                    otherSize = ((Collection) other).size();
                } else {
                    otherSize = null;
                }
                int expectedSize;
                if (otherSize != null) {
                    expectedSize = $this$merge.size() + otherSize;
                } else {
                    expectedSize = $this$merge.size() * 2;
                }
                LinkedHashSet result = new LinkedHashSet<>(CapacityCalculator.mapCapacity(expectedSize));
                result.addAll((Collection) $this$merge);
                ActivityStarterBuilder8.addAllItems((Collection) result, other);
                return (Set) result;
        }

        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
