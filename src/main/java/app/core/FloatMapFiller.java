/*
 * Fills a caller-supplied map from a float array, where the extractor yields a key-value pair for
 * each element, and implements a setter that writes a field through a writer; both run through
 * integer-coded dispatch methods. fillFloatMap passes its arguments to dispatchFloatMap, whose
 * case is chosen by reducing the code modulo a divisor derived from RandomSeeds.nextInt3(). set
 * and invoke both go through dispatchSet, which returns null for every code.
 */
package app.core;

import java.util.Map;

/**
 * <p>
 * EN: Writes a field value and puts the pairs produced from a float array into a map.
 * RU: Записывает значение поля и помещает в карту пары, полученные из массива float.
 */
public class FloatMapFiller implements ValueSetter {

    public final MapValueWriter context;

    public FloatMapFiller(MapValueWriter context) {
        this.context = context;
    }

    @SuppressWarnings({ "unchecked"})
    public static  final Map  fillFloatMap(float[] vs,
                                                                     Map map,
                                                                     KeyExtractor keyExtractor) {
        return (Map) dispatchFloatMap(19784,vs,map,keyExtractor);
    }

    public static Object dispatchFloatMap(int switch_num, Object... switch_params) {
        // Only a code reducing to 2 null-checks the arguments and fills the map; any other result
        // returns null, and fillFloatMap passes that null back.
        switch (switch_num % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                float[] vs = (float[])switch_params[0];
                Map map = (Map)switch_params[1];
                KeyExtractor keyExtractor = (KeyExtractor)switch_params[2];
                MessageTask.checkNotNull(vs, ToggleState.decodeString("", (short) (MersenneTwisterRandom
                        .randomInt() ^ 0x828b)));

                // the parameter name is decoded by shifting each code point
                short mapShift = (short) (MersenneTwisterRandom.randomInt() ^ 0xbc1a);
                int[] mapName = new int["".length()];
                CodePointIterator mapChars = new CodePointIterator("");
                int mapLength = 0;
                while (mapChars.hasNext()) {
                    int codePoint = mapChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    mapName[mapLength] = codec.fromValue(codec.toValue(codePoint) - (mapShift + mapLength));
                    mapLength++;
                }
                MessageTask.checkNotNull(map, new java.lang.String(mapName, 0, mapLength));

                short extractorShift = (short) (RandomSeeds.nextInt3() ^ 0x4394);
                int[] extractorName = new int["".length()];
                CodePointIterator extractorChars = new CodePointIterator("");
                int extractorLength = 0;
                while (extractorChars.hasNext()) {
                    int codePoint = extractorChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    extractorName[extractorLength] = codec.fromValue(
                            codec.toValue(codePoint) - (extractorShift + extractorShift + extractorLength));
                    extractorLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new java.lang.String(extractorName, 0, extractorLength));

                for (int i = 0,
                     size = vs.length; i < size; i++) {
                    // The extractor's result is cast to Pair3, so any other type raises
                    // ClassCastException before the map changes for that element.
                    Pair3 pair = (Pair3) keyExtractor.extractKey(vs[i]);
                    // The pair's first part is the key and its second the value; when two elements
                    // give the same first part, the later element's value replaces the earlier
                    // one.
                    map.put(pair.first, pair.second);
                }

                return map;
        }
        return null;
    }

    private Object dispatchSet(int switch_num, Object... switch_params) {
        switch (switch_num % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886:
                Writer2 generator = (Writer2)switch_params[0];
                // The value has to pass both casts, to ValueHolder6 and then to FieldDescriptor,
                // or ClassCastException is thrown before anything is written.
                FieldDescriptor field = (FieldDescriptor)((ValueHolder6)switch_params[1]);
                 generator.write(ResourceStrings
                        .decodeText("", (short) (Sequence.nextInt() ^ 0xe4ef)), field);
          
        }
        // Reached after the write as well, since that case has no return of its own.
        return null;
    }

    @Override
    public Object invoke(int switch_num, Object... switch_params) {
        // Every code goes to dispatchSet; nothing is forwarded elsewhere.
        return dispatchSet(switch_num,switch_params);
    }

    @Override
    public void set(Writer2 writer, Object value) {
        dispatchSet(19074,writer,value);
        
    }

  
}
