/*
 * Turns progress updates carried in a PropertyMap into playback timing state on a shared
 * AnalyticsPlugin and, under some conditions, sends a timing event through it. setListener
 * forwards the map to dispatch. Its case reads an interval, a duration, an optional volume and a
 * DrmLicense value. It then either resets the tracking window on a large jump, or updates the
 * interval and report positions and may report once. All state lives on the AnalyticsPlugin given
 * to the constructor. max is a separate static float helper.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ThroughputTracker implements DispatchCallback {

  /**
   * Every update made in dispatch is written to this object's fields, not to the tracker itself.
   */
  public final AnalyticsPlugin state;

  public ThroughputTracker (AnalyticsPlugin context) {

    state = context;

  }

  public static final float max (float a, float b) {

    // The cast unboxes the dispatch result, so a code that lands in the default case yields null
    // and throws NullPointerException here.
    return (float) dispatchStatic(0x0007BF5C, a, b);

  }

  public static Object dispatchStatic (int code, Object... args) {

    switch (code % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {

      case 0x00000002: {

        float a = (float) (args[0]);
        float b = (float) (args[1]);

        return Math.max(a, b);
      }

      default: return null;

    }

  }

  public Object dispatch (int code, Object... args) {

    switch (code % (0x7C9F1820 ^ KeyProvider2.nextInt3())) {

      case 0x00001997: {

        final PropertyMap binding = (PropertyMap) (args[0]);

        // When this lookup yields null, the reporting block below is skipped, but the interval and
        // report positions are still updated.
        final DrmLicense cacheKey = (DrmLicense)
            (binding.properties.get(KeyBuilder.decodeString("", (short) (ShiftSource.nextInt() ^ 0x46F6), (short) (ShiftSource.nextInt() ^ 0x3E03))));

        final int interval = binding.getInt(StringDecoder3.decodeString("", (short) (CodeSource.nextInt() ^ 0xFFFFA885), (short) (CodeSource.nextInt() ^ 0xFFFFC968)));

        state.durationSec = binding.getInt(ClassNameLookup.decodeString("", (short) (CodeSource.nextInt() ^ 0xFFFF87CA), (short) (CodeSource.nextInt() ^ 0xFFFFB06B)));

        final String volumeKey = AppSettingsWriter.decodeString("", (short) (IntProvider.nextInt() ^ 0xFFFFF038));

        // Without the key, the previous volumeLevel is kept.
        if (binding.properties.containsKey(volumeKey)) state.volumeLevel = binding.getInt(volumeKey);

        // A negative interval skips all tracking, though the duration and volume above are still
        // applied.
        if (interval >= 0) {

          // a large jump resets the tracking window
          if (Math.abs(state.intervalSec - interval) > 5000) {

            state.intervalSec = interval;

            state.reportCount = interval;

          } else {

            state.binding = binding;

            // Compares against the old intervalSec, before the assignment below. Example:
            // intervalSec 12000 and reportCount 1000 give 11000 >= 10000, so reportCount becomes
            // 12000.
            if (state.intervalSec - state.reportCount >= 10000) {
              state.reportCount = state.intervalSec;
            }

            state.intervalSec = interval;

            // Reporting needs the plugin not paused, a non-null cacheKey and a nonzero interval.
            // Setting isPaused below keeps later calls out of this block while the flag stays set.
            if (!state.isPaused && (cacheKey != null) && (state.intervalSec != 0)) {

              state.playedMs = System.currentTimeMillis();

              long bufferedTime = 0;

              // Buffered time is elapsedMs minus bufferedMs, or 0 when bufferedMs is 0.
              if (state.bufferedMs != 0) bufferedTime = state.elapsedMs - state.bufferedMs; else bufferedTime = 0;

              AnalyticsPlugin.sendBaseParams(state);

              state.isPaused = true;

              // A zero pausedMs falls back to startedAtMs, and that value also decides the else-if
              // test below.
              if (state.pausedMs == 0) state.pausedMs = state.startedAtMs;

              // No event is sent on this branch or the next; only the final else branch reports.
              if (state.firstPlayMs == 0) {

                final String tag = AnalyticsPlugin.TAG;
                final short base = (short) (KeyProvider2.nextInt3() ^ 0x7AB3);
                final short step = (short) (KeyProvider2.nextInt3() ^ 0x2F17);

                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  GlyphMap glyph = GlyphMap.forChar(ch);
                  int symbol = glyph.toCode(ch);
                  chars[length] = glyph.fromCode((length * step ^ base) + symbol);
                  length++;
                }

                new String(chars, 0, length);

              } else if ((state.pausedAtMs != 0) && (state.pausedMs == 0)) {

                final String tag = AnalyticsPlugin.TAG;
                final short base = (short) (IntProvider.nextInt() ^ 0xFFFFBA50);
                final short shift = (short) (IntProvider.nextInt() ^ 0xFFFFFACF);

                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                  int ch = cursor.next();
                  GlyphMap glyph = GlyphMap.forChar(ch);
                  chars[length] = glyph.fromCode(glyph.toCode(ch) - (base + length) - shift);
                  length++;
                }

                new String(chars, 0, length);

              } else {

                // Play time leaves out the pause span. Example: playedMs 11000, firstPlayMs 1000,
                // pausedMs 6000 and pausedAtMs 4000 give 10000 - 2000 = 8000.
                final long playTime = state.playedMs - state.firstPlayMs -
                    (state.pausedMs - state.pausedAtMs);

                final AnalyticsPlugin context = state;

                final Map values = new HashMap();

                final String format = Texts.decodeString("", (short) (KeyProvider2.nextInt3() ^ 0x234E));

                // Locale.US keeps the number formatting independent of the device locale, and the
                // same format string renders both times.
                final String bufferedText = String.format(Locale.US, format, bufferedTime);

                final short keyShift = (short) (ConstantsA.randomInt() ^ 0xFFFFE345);
                int[] keyChars = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                  int ch = keyCursor.next();
                  GlyphMap glyph = GlyphMap.forChar(ch);
                  int symbol = glyph.toCode(ch);
                  keyChars[keyLength] = glyph.fromCode(symbol - (keyShift + keyShift + keyShift + keyLength));
                  keyLength++;
                }

                values.put(new String(keyChars, 0, keyLength), bufferedText);

                final String playText =
                     String.format(Locale.US, format, playTime);

                final short playBase = (short) (SeedSource2.getSeed() ^ 0x39FB);
                int[] playChars = new int["".length()];
                CharCursor playCursor = new CharCursor("");
                int playLength = 0;
                while (playCursor.hasNext()) {
                  int ch = playCursor.next();
                  GlyphMap glyph = GlyphMap.forChar(ch);
                  int symbol = glyph.toCode(ch);
                  short[] table = ShortTable.values;
                  short mask = table[playLength % table.length];
                  playChars[playLength] = glyph.fromCode(symbol - (mask ^ (playBase + playLength)));
                  playLength++;
                }

                values.put(new String(playChars, 0, playLength), playText);

                // The event carries both formatted times in values, together with the binding that
                // triggered this update.
                AnalyticsPlugin.sendEvent(context, binding,
                         StringDecoder5.decodeString("", (short) (ShiftSource.nextInt() ^ 0x1E49)), values);

              }

            }

          }

        }

        return null;
      }

      default: return null;

    }

  }

  @Override
  public Object dispatch80 (int code, Object... args) {

    return dispatch(code, args);

  }

  @Override
  @Default
  public void setListener (PropertyMap binding) {

    // Forwards every incoming map to dispatch, and the case that dispatch selects does all the
    // handling.
    dispatch(0x00097511, binding);

  }

}
