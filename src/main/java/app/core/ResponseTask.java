/*
 * A Runnable whose 4085 branch takes the pending PlayerState2 stored in AsyncStorage under key and
 * updates it with the timestamp and payload. It copies that entry's fields, plus clones of the
 * nested items cached under the same key, into a ShortOps and posts it in a ResponseDelivery to
 * the storage's dispatcher. A null key, or one that Equality.check rejects, only produces a log
 * entry. Static helpers map a short array into a collection and remove a character range from a
 * CharSequence. run and dispatch go through execute, and the static helpers go through
 * dispatchStatic; both switch on an opcode reduced by a runtime value.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

public class ResponseTask implements Runnable {
    public final AsyncStorage client;
    public final String key;
    public final long timestamp;
    public final String payload;

    public ResponseTask(AsyncStorage client, String key, long timestamp, String payload) {
        this.client = client;
        this.key = key;
        this.timestamp = timestamp;
        this.payload = payload;

    }

    public static final Collection collectMapped(short[] items, Collection coll, KeyExtractor mapper) {
        return (Collection) dispatchStatic(520928, items, coll, mapper);
    }

    // Opcodes are reduced modulo a runtime key before dispatch.
    private Object execute(int opcode, Object... args) {
        int _op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (_op) {
            case 4085: {
                // The key field is read into a local and checked for null before the storage is
                // touched.
                String k = key;
                if (k != null) {
                  if (Equality.check(client, k)) {
                      // The entry is removed from pending rather than just read, so this task
                      // consumes it.
                      final PlayerState2 u = client.pending.remove(k);
                      // The update runs first, so the fields copied into the snapshot below are
                      // read after it.
                      u.updatePosition(timestamp, payload);
                      ShortOps offsets = new ShortOps();
                      // The snapshot's id takes the state's startTime.
                      offsets.id = u.startTime;
                      offsets.title = u.title;
                      offsets.label = u.label;
                      offsets.position = u.position;
                      // Nested items under the same key are also removed. When none are cached,
                      // offsets.items still gets an empty list, never null.
                      Hashtable<String, PlayerState2> items = client.nestedCache.remove(k);
                      ArrayList<PlayerState2> nestedItems = new ArrayList<>();
                      if (items != null) {
                          for (PlayerState2 item : items.values()) {
                              // Items not yet prepared are first updated with the timestamp and a
                              // null payload.
                              if (!item.prepared) {
                                  item.updatePosition(timestamp, null);
                              }
                              try {
                                  // The delivered list holds clones rather than the cached items.
                                  // An item whose clone throws CloneNotSupportedException is left
                                  // out without notice.
                                  PlayerState2 copy = (PlayerState2) item.clone();
                                  nestedItems.add(copy);
                              } catch (CloneNotSupportedException ignored) {
                              }
                          }
                      }
                      offsets.items = nestedItems;
                      int seed = RandomSeeds.nextInt3();
                      short mask = (short) ((seed | 0x5df5) & (~seed | ~24053));
                      int[] codes = new int["".length()];
                      CodePointReader reader = new CodePointReader("");
                      int index = 0;
                      while (reader.hasNext()) {
                          int c = reader.next();
                          CharCodec codec = CharCodec.forCodePoint(c);
                          // Each code point is lowered by mask XOR index; for example, mask 5 at
                          // index 3 subtracts 6.
                          codes[index] = codec.fromCode(codec.toCode(c) - (mask ^ index));
                          index++;
                      }
                      // The decoded text is joined with the key and logged before the delivery is
                      // posted.
                      DialogClickListener2.logEntry(new String(codes, 0, index) + k, false);
                      // The delivery carries this task and the snapshot to the storage's
                      // dispatcher; nothing is posted on the other paths.
                      client.getDispatcher().post(new ResponseDelivery(this, offsets));
                  } else {
                      // Rejected key: a message decoded from two fresh seeds is logged, and
                      // neither pending nor nestedCache is changed.
                      int seed = SeedCounter.seed();
                      int seed1 = SeedCounter.seed();
                      DialogClickListener2.logEntry(StringDecoder.decode("",
                              (short) ((seed | 0xffffdf75) & (~seed | ~-8331)),
                              (short) ((seed1 | 0xffff9974) & (~seed1 | ~-26252))), false);
                  }

                } else {
                    // Null key: only a log entry is written, using two separate seed reads.
                    int seed = SeedProvider.seed();
                    int seed1 = SeedProvider.seed();
                    DialogClickListener2.logEntry(LongArrayFiller.decryptString("",
                            (short) ((seed | 0xfffff2fa) & (~seed | ~-3334)),
                            (short) ((seed1 | 0xffffbf2f) & (~seed1 | ~-16593))), false);
                }
                return null;
            }
            default: return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int _op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (_op) {
            case 2: {
                short[] items = (short[]) args[0];
                Collection coll = (Collection) args[1];
                KeyExtractor mapper = (KeyExtractor) args[2];
                // base is counted three times plus the position, so base 7 at index 2 subtracts
                // 23.
                short base = (short) (SeedCounter.seed() ^ 0xffffa899);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(c);
                    codes[index] = codec.fromCode(codec.toCode(c) - (base + base + base + index));
                    index++;
                }
                MessageTask.checkNotNull(items, new String(codes, 0, index));
                int seed = SeedValue.seed();
                short offset = (short) (~-6068 & seed | ~seed & ~0x17b3);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.next();
                    CharCodec codec = CharCodec.forCodePoint(c);
                    short[] table = KeyTable.VALUES;
                    short mask = table[index1 % table.length];
                    // The shift here is (offset + index1) XOR the table entry at index1 modulo the
                    // table length.
                    codes1[index1] = codec.fromCode(codec.toCode(c) - ((offset + index1) ^ mask));
                    index1++;
                }
                MessageTask.checkNotNull(coll, new String(codes1, 0, index1));
                int seed1 = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(mapper, Pair4.decodeString("", (short) ((seed1 | 0xffffe799) & (~seed1 | ~-6247))));
                // Every short is mapped in array order and added to coll, which is changed in
                // place and also returned. Whether duplicates are kept depends on coll's own add.
                for (short val : items) {
                    // Each value is widened and then narrowed back through ShortConverter before
                    // mapper sees it.
                    coll.add(mapper.extractKey(ShortConverter.narrow(ShortConverter.widen(val))));
                }
                return coll;
            }
            case 3: {
                CharSequence text = (CharSequence) args[0];
                int startIndex = (int) args[1];
                int endIndex = (int) args[2];
                int seed = SeedProvider.seed();
                short base = (short) ((seed | 0xffffbb04) & (~seed | ~-17660));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(c);
                    short[] table = KeyTable.VALUES;
                    int value = table[index % table.length] ^ (base + base + index);
                    value += codec.toCode(c);
                    codes[index] = codec.fromCode(value);
                    index++;
                }
                MessageTask.checkNotNull(text, new String(codes, 0, index));
                // endIndex not before startIndex is the valid case. Equal indices remove nothing
                // and return the whole sequence through subSequence.
                if (endIndex >= startIndex) {
                    if (endIndex == startIndex) {
                        return text.subSequence(0, text.length());
                    }
                    // Capacity is the length left after removal. For "abcdef" with start 1 and end
                    // 4 it is 6 - 3 = 3, and the result is "a" followed by "ef", giving "aef".
                    StringBuilder sb = new StringBuilder(text.length() - (endIndex - startIndex));
                    sb.append(text, 0, startIndex);
                    int seed1 = SeedHolder.seed();
                    short offset = (short) ((seed1 | 0xffffeebb) & (~seed1 | ~-4421));
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int c = reader1.next();
                        CharCodec codec = CharCodec.forCodePoint(c);
                        codes1[index1] = codec.fromCode(codec.toCode(c) - (offset + index1));
                        index1++;
                    }
                    String message = new String(codes1, 0, index1);
                    // The same decoded message is used for the check after each append.
                    ValueCheck.checkValue(sb, message);
                    sb.append(text, endIndex, text.length());
                    ValueCheck.checkValue(sb, message);
                    return sb;
                }
                // endIndex before startIndex: no result is returned. A message is built from
                // decoded text, endIndex and startIndex, and an IndexOutOfBoundsException is
                // thrown.
                StringBuilder builder = new StringBuilder();
                int seed1 = SeedHolder.seed();
                short offset = (short) (~-30166 & seed1 | ~seed1 & ~0x75d5);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int c = reader1.next();
                    CharCodec codec = CharCodec.forCodePoint(c);
                    // The offset is counted twice here, plus the position.
                    codes1[index1] = codec.fromCode(codec.toCode(c) - (offset + offset + index1));
                    index1++;
                }
                builder.append(new String(codes1, 0, index1)).append(endIndex);
                int seed2 = RandomSeeds.nextInt3();
                builder.append(ResourceStrings.decodeText("", (short) (~9309 & seed2 | ~seed2 & 0x245d))).append(startIndex);
                int seed3 = RandomSeeds.nextInt3();
                short lead = (short) ((seed3 | 0x402f) & (~seed3 | ~16431));
                int seed4 = RandomSeeds.nextInt3();
                short trail = (short) (~7766 & seed4 | ~seed4 & 0x1e56);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(c);
                    // Each code point is raised by lead + index2 - trail, so the shift grows by
                    // one with each position.
                    codes2[index2] = codec.fromCode(lead + index2 + codec.toCode(c) - trail);
                    index2++;
                }
                throw new IndexOutOfBoundsException(builder.append(new String(codes2, 0, index2)).toString());
            }
            default: return null;
        }
    }

    /**
     * The int indices are boxed into the varargs array and unboxed again by the branch's casts.
     */
    public static final CharSequence removeRange(CharSequence sequence, int startIndex, int endIndex) {
        return (CharSequence) dispatchStatic(461583, sequence, startIndex, endIndex);
    }

    @Override
    public void run() {
        // No arguments are passed; the branch works only from the task's fields.
        execute(485447);
    }

    public Object dispatch(int opcode, Object... args) { return execute(opcode, args); }
}
