/*
 * Takes a snapshot of a LinkedMap, tests whether a string has a prefix at an index with optional
 * case folding, and reads or writes a MediaEntity's primaryKey through KeyValueStore2 get/put. The
 * static wrappers use dispatchStatic and the instance methods use dispatchAccess. Both reduce the
 * selector modulo a RandomSeeds-derived value and return null for an unmatched case.
 */
package app.core;

import java.util.Map;

public final class MapHelper implements KeyValueStore2 {

  public static final Map sealMap(Map map) {
    return (Map) dispatchStatic(389048, map);
  }

  // Routes a selector to the matching static operation.
  public static Object dispatchStatic(int selector, Object... args) {
    Object result;
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        Map map = (Map) args[0];
        int seed = IntSource.nextInt();
        // Two IntSource draws give the shift and offset used in the per-character arithmetic
        // below.
        short shift = (short) (~-12750 & seed | ~seed & ~0x31cd);
        int seedOffset = IntSource.nextInt();
        short offset = (short) (~-3522 & seedOffset | ~seedOffset & ~0xdc1);
        // Decodes the message used by the null check.
        int[] decoded = new int["?SHLEGU".length()];
        StringCharReader reader = new StringCharReader("?SHLEGU");
        int index = 0;
        while (reader.hasNext()) {
          int ch = reader.nextChar();
          CodecBase codec = CodecBase.forCode(ch);
          // (shift & index) + (shift | index) equals shift + index. Each code has that subtracted
          // and offset added, and index then advances by 1 through the same identity.
          decoded[index] = codec.charOf(codec.codeOf(ch) - ((shift & index) + (shift | index)) + offset);
          index = (index & 1) + (index | 1);
        }
        MessageTask.checkNotNull(map, new String(decoded, 0, index));
        // The map is cast to LinkedMap after the null check, so any other Map implementation
        // throws ClassCastException here.
        result = ((LinkedMap) map).snapshot();
        break;
      }
      case 3: {
        String text = (String) args[0];
        String prefix = (String) args[1];
        int startIndex = (Integer) args[2];
        boolean ignoreCase = (Boolean) args[3];
        int seed = RandomSeeds.nextInt3();
        MessageTask.checkNotNull(text, StringDecoderB.decodeText("", (short) (~21824 & seed | ~seed & 0x5540)));
        int seedFirst = MersenneTwisterRandom.randomInt();
        int seedSecond = MersenneTwisterRandom.randomInt();
        MessageTask.checkNotNull(prefix,
            ScheduledTaskPool.sliceValue("", (short) ((seedFirst | 0xffff9c2f) & (~seedFirst | ~-25553)),
                (short) ((seedSecond | 0xfffff879) & (~seedSecond | ~-1927))));
        // The case-sensitive path uses String.startsWith, so "HelloWorld", "World" and index 5
        // give true, and a negative or too-large index gives false. The case-insensitive path
        // compares prefix.length() characters through StringMatching.regionMatches.
        result = !ignoreCase ? text.startsWith(prefix, startIndex)
            : StringMatching.regionMatches(text, startIndex, prefix, 0, prefix.length(), ignoreCase);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  private Object dispatchAccess(int selector, Object... args) {
    Long primaryKey = null;
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 937:
        // The entity is cast through CacheRecord to MediaEntity. get returns the boxed key, which
        // may be null.
        primaryKey = ((MediaEntity) (CacheRecord) args[0]).primaryKey;
        break;
      case 5935: {
        // put stores value as the key, so value must be a Long or null or the cast fails.
        Object entity = args[0];
        Object value = args[1];
        ((MediaEntity) (CacheRecord) entity).primaryKey = (Long) value;
        break;
      }
      default:
        return null;
    }
    return primaryKey;
  }

  public static final boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
    return (Boolean) dispatchStatic(501147, text, prefix, startIndex, ignoreCase);
  }

  @Override
  public Object get(Object entity) {
    return (Object) dispatchAccess(581209, entity);
  }

  @Override
  public void put(Object entity, Object value) {
    dispatchAccess(289477, entity, value);
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchAccess(selector, args);
  }

   /** Whether {@code text} holds {@code prefix} at {@code startIndex}. */
   public static boolean regionMatches(String text, String prefix, int startIndex, boolean ignoreCase) {
      // ignoreCase is passed straight to String.regionMatches, which returns false when startIndex
      // is negative or the region runs past the end of text.
      return text.regionMatches(ignoreCase, startIndex, prefix, 0, prefix.length());
   }
}
