/*
 * Offers collection helpers through a static dispatch that picks a case from the selector modulo a
 * KeyProvider2 value. One case scans an Iterable for the last element matching a predicate, and
 * another reads one element from an int array. Both cases null-check their arguments first with
 * messages built at run time. The remaining members are fixed stubs that return constant or
 * pass-through results.
 */
package app.core;

public final class CollectionUtils {
    public static Object dispatch(int i, Object... args) {
        Object obj;
        // Any selector that does not reduce to 2 or 3 returns null. firstValue unboxes the result,
        // so a null result there throws NullPointerException.
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2:
                Iterable iterable = (Iterable) args[0];
                Predicate2 predicate2 = (Predicate2) args[1];
                int nextInt = IntProvider.nextInt();
                Preconditions2.checkNotNull(iterable, AppSettingsWriter.decode("", (short) ((nextInt | (-20756)) & ((~(-20756)) | (~nextInt)))));
                int nextInt2 = KeyProvider.nextInt2();
                short s = (short) ((nextInt2 | (-14639)) & ((~(-14639)) | (~nextInt2)));
                int nextInt22 = KeyProvider.nextInt2();
                short s2 = (short) (((~(-25362)) & nextInt22) | ((~nextInt22) & (-25362)));
                Preconditions2.checkNotNull(predicate2, AppLogger.decodeString("", s, s2));
                Object last = null;
                // Visits every element even after a match, because a later match replaces the
                // earlier one. An empty iterable returns null.
                for (Object next : iterable) {
                    // The predicate returns an Object that is cast to Boolean, so a non-Boolean or
                    // null result throws.
                    if (((Boolean) predicate2.test(next)).booleanValue()) {
                        last = next;
                    }
                }
                return last;
            case 3:
                int[] values = (int[]) args[0];
                int nextInt23 = KeyProvider2.nextInt3();
                short s3 = (short) ((nextInt23 | 30547) & ((~30547) | (~nextInt23)));
                int nextInt24 = KeyProvider2.nextInt3();
                short s4 = (short) ((nextInt24 | 20662) & ((~20662) | (~nextInt24)));
                int[] codes = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int i6 = 0;
                while (codePointIterator2.hasNext()) {
                    int nextChar2 = codePointIterator2.nextChar();
                    CharCodec forCode2 = CharCodec.forCode(nextChar2);
                    // Each code point's encoded value has s3 plus its index and then s4 subtracted
                    // before decoding.
                    codes[i6] = forCode2.decodeStep((forCode2.encodeStep(nextChar2) - (s3 + i6)) - s4);
                    i6++;
                }
                String str2 = new String(codes, 0, i6);
                Preconditions2.checkNotNull(values, str2);
                // element at index 2
                obj = Integer.valueOf(ClickHandler46.valueAt(values, 2));
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * Returns the last element for which the predicate returns true, or null if none does.
     */
    public static final Object findLast(Iterable iterable, Predicate2 predicate2) {
        return dispatch(362672, iterable, predicate2);
    }

    public static final int firstValue(int[] values) {
        return ((Integer) dispatch(362673, values)).intValue();
    }

   public static app.core.Drainable DISPOSED;

   /**
    * Always returns false and does not touch either argument.
    */
   public static boolean setOnce(app.core.Drainable drainable1, app.core.Drainable drainable2) {
      return false;
   }

   /**
    * Returns the same Iterable it was given.
    */
   public static Object toList(Iterable items) {
      return items;
   }
}
