/*
 * Binds callbacks to a BaseVideoActivity and provides two static helpers, all routed through
 * selector-based dispatchers. setListener goes to dispatchInstance, which resets the activity's
 * media session if there is one. pickOrNull and sumBy go to dispatchStatic. It null-checks each
 * argument under a name built by a per-character loop, then either draws a random value from a
 * range or sums the integer results of a selector over a float array.
 */
package app.core;

public final class StateHolder implements DispatchCallback {
    public final BaseVideoActivity activity;

    public StateHolder(BaseVideoActivity baseVideoActivity) {
        this.activity = baseVideoActivity;
    }

    /**
     * Only a remainder of 6551 does anything. The method returns null in every case.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        boolean z = i % (0x7c9f1820 ^ RandomSeeds.nextInt3()) != 6551;
        if (!z) {
            PropertyMap binding = (PropertyMap) objArr[0];
            // mediaSession is read once into a local, so the null check and reset() act on the
            // same reference. When it is null, the call changes nothing.
            ClientSession mediaSession = this.activity.mediaSession;
            if (mediaSession != null) {
                mediaSession.reset();
            }
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ValueRange range = (ValueRange) objArr[0];
                RandomProvider random = (RandomProvider) objArr[1];
                // Decode the parameter names passed to the null checks.
                short rangeKey = (short) (SeedStore.classSeed() ^ ~0x1405);
                short rangeStep = (short) (SeedStore.classSeed() ^ 0xffff8b74);
                int[] rangeName = new int["".length()];
                StringCharReader rangeReader = new StringCharReader("");
                int rangeLength = 0;
                while (rangeReader.hasNext()) {
                    int ch = rangeReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point is lowered by (position × rangeStep) XOR rangeKey, so the
                    // same input character maps differently at each index.
                    rangeName[rangeLength] = codec.fromCode(codec.codeOf(ch) - (rangeLength * rangeStep ^ rangeKey));
                    rangeLength++;
                }
                NullChecks.checkParameter(range, new String(rangeName, 0, rangeLength));
                short randomOffset = (short) (RandomSeeds.nextInt3() ^ 0x6ef9);
                NullChecks.checkParameter(random, NameDecoder.decodeString("", randomOffset, (short) (RandomSeeds.nextInt3() ^ 0x789d)));
                // An empty range gives null without calling random. Otherwise the value from
                // RangePicker.pick is boxed.
                return range.isEmpty() ? null : BoxedValue.box(RangePicker.pick(random, range));
            }
            case 3: {
                float[] values = (float[]) objArr[0];
                SingleArgFunction selector = (SingleArgFunction) objArr[1];
                // Decode the parameter names passed to the null checks.
                short valuesKey = (short) (SeedTable.value() ^ 0x28f4);
                int[] valuesName = new int["".length()];
                StringCharReader valuesReader = new StringCharReader("");
                int valuesLength = 0;
                while (valuesReader.hasNext()) {
                    int ch = valuesReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    valuesName[valuesLength] = codec.fromCode(valuesKey + valuesKey + valuesLength + codec.codeOf(ch));
                    valuesLength++;
                }
                NullChecks.checkParameter(values, new String(valuesName, 0, valuesLength));
                short selectorKey = (short) (SeedCounter.value() ^ 0xffffb90b);
                short selectorStep = (short) (SeedCounter.value() ^ 0xffffc420);
                int[] selectorName = new int["".length()];
                StringCharReader selectorReader = new StringCharReader("");
                int selectorLength = 0;
                while (selectorReader.hasNext()) {
                    int ch = selectorReader.next();
                    CharCodec codec = CharCodec.of(ch);
                    selectorName[selectorLength] = codec.fromCode((selectorKey ^ (selectorLength * selectorStep)) + codec.codeOf(ch));
                    selectorLength++;
                }
                NullChecks.checkParameter(selector, new String(selectorName, 0, selectorLength));
                // Each selector result is narrowed with Number.intValue before it is added. A
                // Double result of 3.7 adds 3, an empty array returns 0, and int overflow wraps
                // silently.
                int sum = 0;
                for (float value : values) {
                    sum += ((Number) selector.call(value)).intValue();
                }
                return sum;
            }
            default:
                return null;
        }
    }

    /**
     * Returns null when the range is empty.
     */
    public static final BoxedValue pickOrNull(ValueRange range, RandomProvider random) {
        return (BoxedValue) dispatchStatic(389048, range, random);
    }

    public static final int sumBy(float[] values, SingleArgFunction selector) {
        // The Integer result is unboxed on return, so this needs dispatchStatic to reach its
        // summing branch rather than return null.
        return (Integer) dispatchStatic(606651, values, selector);
    }

    @Override
    public final void setListener(PropertyMap binding) {
        // The dispatcher receives binding as its first argument.
        dispatchInstance(164807, binding);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

   /**
    * Always returns null.
    */
   public Object getEntry() {
      return null;
   }
}
