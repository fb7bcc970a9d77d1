/*
 * Caches one entry for a key under a path in the store's nested cache when run, and logs a message
 * either way. The constructor captures every input, and run passes a fixed code to writeCache.
 * writeCache builds a PlayerState2 from the payload, stamps it with the timestamp, tag and key,
 * and merges it into the per-path Hashtable in store.nestedCache. A null key, or a path that
 * FileChecks reports as absent, skips the write and only logs. tangent reaches Math.tan through
 * dispatchStatic.
 */
package app.core;

import java.util.Hashtable;

public class CacheWriter implements Runnable {

  public final AsyncStorage store;
  public final String key;
  public final String path;
  public final Stopwatch payload;
  public final long timestamp;
  public final String tag;

  public CacheWriter(
          AsyncStorage store, String key,
          String path, Stopwatch payload, long timestamp, String tag) {
    this.store = store;
    this.key = key;
    this.path = path;
    this.payload = payload;
    this.timestamp = timestamp;
    this.tag = tag;
  }

  public static Object dispatchStatic(int _methodTable, Object... args) {
    // The branch is chosen by the remainder of the code modulo a value built from
    // RandomSeeds.nextInt3. Only remainder 2 computes Math.tan; any other remainder returns null.
    switch (_methodTable % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        {
          double arg = (double) args[0];
          return Math.tan(arg);
        }
    }
    return null;
  }

  public static final double tangent(double n) {
    return (double) dispatchStatic(145070, n);
  }

  @Override
  public void run() {
    // The write happens only if 96401 reduces to 4085 under the same modulus; any other remainder
    // makes run a no-op.
    this.writeCache(96401);
  }

  private Object writeCache(int _methodTable, Object... args) {
    switch (_methodTable % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4085:
        {
          // A null key never touches the cache, and control goes to the logging-only branch at the
          // end.
          if (key != null) {
            // When FileChecks reports the path absent, this branch only logs and nothing is put
            // into the cache.
            if (!FileChecks.isPresent(store, path)) {
              int seed = RandomSeeds.nextInt3();
              short base = (short) (~17048 & seed | ~seed & 0x4298);
              short step = (short) (RandomSeeds.nextInt3() ^ 0x2c6e);
              int[] cs = new int["".length()];
              StringCharReader sr = new StringCharReader("");
              int ix = 0;
              while (sr.hasNext()) {
                int c = sr.nextChar();
                CodecBase ch = CodecBase.forCode(c);
                cs[ix] = ch.decodeStep(ch.encodeStep(c) - (ix * step ^ base));
                ix++;
              }
              String cxs = new String(cs, 0, ix);
              DialogClickListener2.logEntry(cxs, false);
            } else {
              // The cached entry is a new PlayerState2 built from payload, with timestamp stored
              // as timestamp, tag as title and key as label.
              PlayerState2 mutableMap = new PlayerState2(payload);
              mutableMap.timestamp = timestamp;
              mutableMap.title = tag;
              mutableMap.label = key;
              // The per-path table is fetched or created. Putting it back after the insert is what
              // stores a newly created table. A duplicate key replaces the earlier entry for that
              // path.
              Hashtable<String, PlayerState2> map = this.store.nestedCache.get(path);
              if (map == null) {
                map = new Hashtable<>();
              }
              map.put(key, mutableMap);
              this.store.nestedCache.put(path, map);
              StringBuilder builder = new StringBuilder();
              short first = (short) (SeedStore.classSeed() ^ 0xffffd98a);
              int second = SeedStore.classSeed();
              StringBuilder message = builder.append(ObservableWrapper6.decodeString("", first,
                      (short) ((second | 0xffff903c) & (~second | ~-28612)))).append(key);
              int seed = Sequence.nextInt();
              short base = (short) (~-13946 & seed | ~seed & ~0x3679);
              int[] cs = new int["".length()];
              StringCharReader sr = new StringCharReader("");
              int ix = 0;
              while (sr.hasNext()) {
                int c = sr.nextChar();
                CodecBase ch = CodecBase.forCode(c);
                int dec = ch.encodeStep(c);
                int doubled = (base & base) + (base | base);
                int shift = (doubled & ix) + (doubled | ix);
                cs[ix] = ch.decodeStep((shift & dec) + (shift | dec));
                int carry = 1;
                // This carry-propagating addition adds one to ix, so the loop advances by one
                // character per pass, just like ix++.
                while (carry != 0) {
                  int sum = ix ^ carry;
                  carry = (ix & carry) << 1;
                  ix = sum;
                }
              }
              // The logged line is made of the decoded prefix, the key, the decoded text and then
              // the path.
              DialogClickListener2.logEntry(message.append(new String(cs, 0, ix)).append(path).toString(), false);
            }
          } else {
            // The null-key branch only logs.
            int first = RandomSeeds.nextInt3();
            int second = RandomSeeds.nextInt3();
            DialogClickListener2.logEntry(ScheduledTaskPool.decodeChars("",
                    (short) (~27518 & first | ~first & 0x6b7e),
                    (short) ((second | 0x189) & (~second | ~393))), false);
          }
          break;
        }
    }
    return null;
  }

  /**
   * This exposes writeCache with a caller-chosen code, so the same modulus rule decides whether
   * anything runs.
   */
  public Object dispatch(int _methodTable, Object... args) {
    return this.writeCache(_methodTable, args);
  }
}
