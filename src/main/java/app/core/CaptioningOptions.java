package app.core;

import es.velriria.caixabanksign.R;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CaptioningOptions {
    public static int presetTitlesId = R.array.captioning_preset_selector_titles;
    public static int opacityTitlesId = R.array.captioning_opacity_selector_titles;
    public static int colorTitlesId = R.array.captioning_color_selector_titles;
    public static int opacityValuesId = R.array.captioning_opacity_selector_values;
    public static int edgeTypeTitlesId = R.array.captioning_edge_type_selector_titles;
    public static int presetValuesId = R.array.captioning_preset_selector_values;
    public static int typefaceValuesId = R.array.captioning_typeface_selector_values;
    public static int edgeTypeValuesId = R.array.captioning_edge_type_selector_values;
    public static int typefaceTitlesId = R.array.captioning_typeface_selector_titles;
    public static int colorValuesId = R.array.captioning_color_selector_values;
    public static int fontSizeValuesId = R.array.captioning_font_size_selector_values;
    public static int fontSizeTitlesId = R.array.captioning_font_size_selector_titles;

    // Operations are selected by the remainder of the id.
    public static Object dispatch(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        Object result;
        switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                ElementIterable elements = (ElementIterable) factoryStoreMessage3[0];
                UnaryFunction selector = (UnaryFunction) factoryStoreMessage3[1];
                int seed = NumberSeed.value();
                short key = (short) ~(seed ^ 0x3d89);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] mask = KeyTable.mask;
                    int shift = mask[index % mask.length] ^ (key + key + index);
                    chars[index] = codec.encode(shift + codec.decode(codePoint));
                    index++;
                }
                NullChecks.checkParameter(elements, new String(chars, 0, index));
                int selectorSeed = SelectorSeed.value();
                NullChecks.checkParameter(selector, SelectorDecoder.decode("", (short) ~(selectorSeed ^ 0x233a)));
                Iterator iterator = elements.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                float minValue = ((Number) selector.apply(iterator.next())).floatValue();
                while (iterator.hasNext()) {
                    minValue = Math.min(minValue, ((Number) selector.apply(iterator.next())).floatValue());
                }
                result = minValue;
                break;
            }
            case 2: {
                Iterable iterable = (Iterable) factoryStoreMessage3[0];
                int seed = ArgumentSeed.value();
                ObjectChecks.requireNonNull(iterable, IterableDecoder.decode("", (short) ~(seed ^ 0x6d0b)));
                result = Writer2.wrap(new IterableObservable<>(iterable));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final float minOf(ElementIterable elements, UnaryFunction selector) {
        return (Float) CaptioningOptions.dispatch(553897, elements, selector);
    }

    public static Observable5 toSequence(Iterable iterable) {
        return (Observable5) CaptioningOptions.dispatch(369266, iterable);
    }
}
