/*
 * Acts as a key-value store of AccessMode values keyed by PdfSettings, reading and writing through
 * PdfSettings' static access-mode accessors. It also offers two static helpers: a selection
 * between two ints and a predicate scan over a short array. Instance calls go through dispatch161
 * and static calls through dispatchStatic, each picking a branch from a numeric selector; a
 * selector with no branch yields null.
 */
package app.core;

public final class SafeOps implements KeyValueStore2 {
    public static int THREE = 3, ONE = 1, TWO = 2, counter;
    /**
     * The read branch returns PdfSettings.readAccessMode for the given settings, and the write
     * branch stores the access mode through writeAccessMode.
     */
    private Object dispatch161(int seedVal, Object... argsArray){Object localRetVal=null;switch(seedVal%(0x7c9f1820^RandomSeeds.nextInt3())){case 1:localRetVal=PdfSettings.readAccessMode((PdfSettings)argsArray[0]);break;case 2:PdfSettings.writeAccessMode((PdfSettings)argsArray[0],(AccessMode)argsArray[1]);break;case 937:localRetVal=this.lookup((PdfSettings)argsArray[0]);break;case 5935:this.store((PdfSettings)argsArray[0],(AccessMode)argsArray[1]);break;};return localRetVal;}
        /**
         * Returns b when ClassLoaderResolver.combineInts(a, b) is positive, otherwise a, so any
         * non-positive result returns a.
         */
        public static final int max(int a, int b) {
        return (int)dispatchStatic(164854, a, b);
    }

    /**
     * Returns true for an empty array or when no element satisfies the predicate.
     */
    public static final boolean anyMatch(short[] data, KeyExtractor predicate) {
        return (boolean)dispatchStatic(514337, data, predicate);
    }

    public static Object dispatchStatic(int seedVal, Object... argsArray){Object localRetVal=null;switch(seedVal%(0x7c9f1820^RandomSeeds.nextInt3())){case 4:localRetVal=ClassLoaderResolver.combineInts((int)argsArray[0], (int)argsArray[1]) > 0 ? (int)argsArray[1] : (int)argsArray[0];break;case 5:{
            short[] data = (short[]) argsArray[0];
            KeyExtractor predicate = (KeyExtractor) argsArray[1];
            // decode the null-check message for the array
            int seed = KeySeeds.seed();
            // shift and offset are derived from seeds and move each code point's index when
            // building the message.
            short shift = (short) ((seed | 0xffffc365) & (~seed | ~-15515));
            int seed2 = KeySeeds.seed();
            short offset = (short) ((seed2 | 0xffffbb6c) & (~seed2 | ~-17556));
            int[] codePoints = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int count = 0;
            while (chars.hasNext()) {
                int codePoint = chars.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each character's index is moved by its position count, so equal characters at
                // different positions map differently.
                codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + count) + offset);
                count++;
            }
            MessageTask.checkNotNull(data, new String(codePoints, 0, count));
            // decode the null-check message for the predicate
            int seed3 = MaskSeeds.seed();
            short key = (short) (~-6633 & seed3 | ~seed3 & ~0x19e8);
            int[] codePoints2 = new int["".length()];
            CodePointIterator chars2 = new CodePointIterator("");
            int count2 = 0;
            while (chars2.hasNext()) {
                int codePoint = chars2.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each index is raised by twice the key plus the character's position.
                codePoints2[count2] = mapper.fromIndex(key + key + count2 + mapper.toIndex(codePoint));
                count2++;
            }
            MessageTask.checkNotNull(predicate, new String(codePoints2, 0, count2));
            // true only when no element matches
            boolean noneMatched = true;
            for (short item : data) {
                // The predicate's result is cast to Boolean and unboxed, so a null or non-Boolean
                // result throws; the scan stops at the first match.
                if ((Boolean) predicate.extractKey(item)) {
                    noneMatched = false;
                    break;
                }
            }
            localRetVal=Boolean.valueOf(noneMatched);break;}};return localRetVal;}

    @Override
    public void put(Object key, Object value) {
        dispatch161(579613, key, value);
    }

    public Object dispatch(int seedVal, Object... argsArray){return dispatch161(seedVal, argsArray);}

    @Override
    public Object get(Object key) {
	return dispatch161(409765, key);
    }


    /**
     * Returns the stored mode cast to AccessMode, or null when the dispatched branch finds none.
     */
    public AccessMode lookup(PdfSettings key) {
        Object resp = dispatch161(85723, key);

        if (resp != null)
            return (AccessMode) resp;

        return null;
    }

    public void store(PdfSettings key, AccessMode value) {
        dispatch161(606650,  key, value);
    }


}
