/*
 * Follows an Android activity or fragment lifecycle for a playlist player view, saving playback
 * state when the host goes away and restoring it when it returns. Public static notify methods and
 * the instance methods route through two numeric dispatchers, each reducing its call code modulo a
 * runtime value and running the matching case. Shared fields hold whether playback was running,
 * the saved position and a saved seek range. One case captures them from the player, one writes
 * them into a Bundle, one reads them back from a Bundle, and one replays them onto the player and
 * then resets them to -1.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.HashMap;
import java.util.Map;

/**
 * The annotations list the event names this class may emit and the two it listens for.
 */
@Emits(events = { "seekTo",
   "activityCreated",
   "activityDestroyed",
   "activityPaused",
   "activityRestarted",
   "activityResumed",
   "activitySaveInstanceState",
   "activityStarted",
   "activityStopped",
   "configurationChanged",
   "fragmentActivityCreated",
   "fragmentCreatedView",
   "fragmentDestroyed",
   "fragmentDestroyedView",
   "fragmentDetached",
   "fragmentPaused",
   "fragmentResumed",
   "fragmentSaveInstanceState",
   "fragmentStarted",
   "fragmentStopped",
   "fragmentViewStateRestored"})
@ListensFor(events = { "activityDestroyed",
   "fragmentDestroyedView" })
public class LifecycleEventPlugin
extends SubscriptionRegistry
{
  // The player whose tracker, position, seek range and playback calls every handler uses; it is
  // set once in the constructor.
  public PlaylistPlayerView player;

  // True when the player was playing at the last capture; the resume path restarts playback only
  // when this is set.
  public boolean wasPlaying;

  // Captured from the player or restored from a Bundle; a value above zero means a restore event
  // is still due, and it becomes -1 once that event has been emitted.
  public int savedPosition;

  // Start of the saved seek range; the range is replayed only when both ends are above zero, and
  // both are then reset to -1.
  public int seekStart;

  public int seekEnd;

  public static final String keyPosition;

  public static final String keyWasPlaying;

  public static final String keySeekStart;

  public static final String keyDuration;

  public static final String keyActivity;

  // Each block builds one key string at class load: it walks the source characters, shifts each
  // code by an amount mixed from a seed value, the running index and sometimes a rotating KeyTable
  // entry, then builds the string from the first count codes.
  static
  {
    {
      short offset = (short) (AlphaSeed.get() ^ 0x13cf);
      int seed = AlphaSeed.get();
      // (~c & seed | ~seed & c) is seed XOR the constant, written without the ^ operator.
      short step = (short) (~85 & seed | ~seed & 0x55);
      int[] codes = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int count = 0;
      while (reader.hasNext()) {
        int ch = reader.nextChar();
        CharCodec codec = CharCodec.forChar(ch);
        int code = codec.toCode(ch);
        int sum = offset;
        int carry = count;
        // Adds count to sum using XOR for the digits and AND-shift for the carries; for sum 6 and
        // count 3 this gives partial 5 carry 4, then partial 1 carry 8, then partial 9 carry 0, so
        // the result is 9.
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        codes[count] = codec.fromCode(sum + code - step);
        count++;
      }
      keyPosition = new String(codes, 0, count);
    }
    {
      int seed = ModulusSeed.get();
      short offset = (short) ((seed | 0x4f8a) & (~seed | ~20362));
      short step = (short) (ModulusSeed.get() ^ 0x6466);
      int[] codes = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int count = 0;
      while (reader.hasNext()) {
        int ch = reader.nextChar();
        CharCodec codec = CharCodec.forChar(ch);
        int code = codec.toCode(ch);
        short[] keys = KeyTable.values;
        // The key index wraps with count modulo the table length, so text longer than the table
        // reuses entries from the start.
        short key = keys[count % keys.length];
        int scaled = count * step;
        // (a & b) + (a | b) equals a + b, so mask is scaled plus offset.
        int mask = (scaled & offset) + (scaled | offset);
        codes[count] = codec.fromCode(code - ((key | mask) & (~key | ~mask)));
        // Increments count with the same bitwise carry loop; count 5 becomes 4 with carry 2, then
        // 6 with carry 0.
        int carry = 1;
        while (carry != 0) {
          int partial = count ^ carry;
          carry = (count & carry) << 1;
          count = partial;
        }
      }
      keyWasPlaying = new String(codes, 0, count);
    }
    {
      int seed = BetaSeed.get();
      short offset = (short) (~972 & seed | ~seed & 0x3cc);
      int[] codes = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int count = 0;
      while (reader.hasNext()) {
        int ch = reader.nextChar();
        CharCodec codec = CharCodec.forChar(ch);
        codes[count] = codec.fromCode(codec.toCode(ch) - ((offset | count) & (~offset | ~count)));
        int carry = 1;
        while (carry != 0) {
          int partial = count ^ carry;
          carry = (count & carry) << 1;
          count = partial;
        }
      }
      keySeekStart = new String(codes, 0, count);
    }
    {
      short base = (short) (ModulusSeed.get() ^ 0x3727);
      int seed = ModulusSeed.get();
      short step = (short) ((seed | 0x16d7) & (~seed | ~5847));
      int[] codes = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int count = 0;
      while (reader.hasNext()) {
        int ch = reader.nextChar();
        CharCodec codec = CharCodec.forChar(ch);
        int code = codec.toCode(ch);
        short[] keys = KeyTable.values;
        short key = keys[count % keys.length];
        int doubled = base + base;
        int scaled = count * step;
        // Because + binds tighter than ^, mask is key XOR (doubled + scaled), again using the
        // AND-plus-OR sum identity.
        int mask = key ^ (doubled & scaled) + (doubled | scaled);
        codes[count] = codec.fromCode((mask & code) + (mask | code));
        int carry = 1;
        while (carry != 0) {
          int partial = count ^ carry;
          carry = (count & carry) << 1;
          count = partial;
        }
      }
      keyDuration = new String(codes, 0, count);
    }
    // The last key comes from a decoder call that takes two short values derived from BetaSeed,
    // not from an inline loop.
    int seed = BetaSeed.get();
    keyActivity = AlphaDecoder.decode("", (short) ((seed | 0x39a) & (~seed | ~922)),
        (short) (BetaSeed.get() ^ 0x5e37));
  }

  // Registers with the parent through the player's tracker and this class, so player must be
  // non-null when the constructor runs.
  public LifecycleEventPlugin(final PlaylistPlayerView player)
  {
    super(player.getTracker(), LifecycleEventPlugin.class);
    this.player = player;
  }

  // Handlers are picked by the call code reduced modulo a runtime key.
  private Object dispatchInstance(int method, Object... args)
  {
    // The modulus is a constant XORed with ModulusSeed.get(), so which case a call code reaches
    // depends on that runtime value; codes matching no case go to the parent.
    int selector = method % (0x7c9f1820 ^ ModulusSeed.get());
    switch (selector) {
      case 1:
        {
          // This case reads args[0] as a possibly null Bundle and args[1] as an Activity; without
          // a Bundle the fields keep their values and only the activity goes into the event.
          Bundle savedInstanceState = (Bundle) args[0];
          Activity associatedActivity = (Activity) args[1];
          // The seek-start and seek-end keys here are built the same way as in the state-saving
          // case of dispatchStatic, so those two values round-trip through the Bundle.
          if (savedInstanceState != null) {
            int positionSeed = EpsilonSeed.get();
            savedPosition = savedInstanceState.getInt(EtaDecoder.decode("",
                (short) ((positionSeed | 0xffffe06f) & (~positionSeed | ~-8081))));
            int flagSeed = DeltaSeed.get();
            wasPlaying = savedInstanceState.getBoolean(ThetaDecoder.decode("",
                (short) (~-14295 & flagSeed | ~flagSeed & ~0x37d6)));
            seekStart = savedInstanceState.getInt(IotaDecoder.decode("",
                (short) (GammaSeed.get() ^ 0xffffc6ca)));
            short offset = (short) (GammaSeed.get() ^ 0xfffffb27);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int count = 0;
            while (reader.hasNext()) {
              int ch = reader.nextChar();
              CharCodec codec = CharCodec.forChar(ch);
              codes[count] = codec.fromCode((offset & count) + (offset | count) + codec.toCode(ch));
              int carry = 1;
              while (carry != 0) {
                int partial = count ^ carry;
                carry = (count & carry) << 1;
                count = partial;
              }
            }
            seekEnd = savedInstanceState.getInt(new String(codes, 0, count));
          }
          // The event parameters always hold the activity, and hold the Bundle only when one was
          // given.
          Map<String, Object> eventParams = new HashMap<String, Object>();
          {
            int offsetSeed = EpsilonSeed.get();
            short offset = (short) (~-19530 & offsetSeed | ~offsetSeed & ~0x4c49);
            int stepSeed = EpsilonSeed.get();
            short step = (short) ((stepSeed | 0xfffffcaf) & (~stepSeed | ~-849));
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int count = 0;
            while (reader.hasNext()) {
              int ch = reader.nextChar();
              CharCodec codec = CharCodec.forChar(ch);
              int code = codec.toCode(ch);
              int shifted = offset + count;
              codes[count] = codec.fromCode((shifted & code) + (shifted | code) - step);
              int carry = 1;
              while (carry != 0) {
                int partial = count ^ carry;
                carry = (count & carry) << 1;
                count = partial;
              }
            }
            eventParams.put(new String(codes, 0, count), associatedActivity);
          }
          if (savedInstanceState != null) {
            short base = (short) (AlphaSeed.get() ^ 0x1586);
            int stepSeed = AlphaSeed.get();
            short step = (short) (~13584 & stepSeed | ~stepSeed & 0x3510);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int count = 0;
            while (reader.hasNext()) {
              int ch = reader.nextChar();
              CharCodec codec = CharCodec.forChar(ch);
              int code = codec.toCode(ch);
              short[] keys = KeyTable.values;
              short key = keys[count % keys.length];
              int mask = count * step;
              // Adds base to count * step bitwise before the result is XORed with the key entry.
              int carry = base;
              while (carry != 0) {
                int partial = mask ^ carry;
                carry = (mask & carry) << 1;
                mask = partial;
              }
              // (~mask & key | ~key & mask) is mask XOR key.
              codes[count] = codec.fromCode(code - (~mask & key | ~key & mask));
              // (count & 1) + (count | 1) is count + 1; for count 4 this is 0 + 5.
              count = (count & 1) + (count | 1);
            }
            eventParams.put(new String(codes, 0, count),
                savedInstanceState);
          }
          Tracker3 emitter = player.getTracker();
          int eventSeed = ZetaSeed.get();
          short eventOffset = (short) ((eventSeed | 0xffffdd8c) & (~eventSeed | ~-8820));
          int[] eventCodes = new int["".length()];
          StringCharReader eventReader = new StringCharReader("");
          int eventCount = 0;
          while (eventReader.hasNext()) {
            int ch = eventReader.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            eventCodes[eventCount] = codec.fromCode(codec.toCode(ch)
                - ((eventOffset | eventCount) & (~eventOffset | ~eventCount)));
            eventCount++;
          }
          // Emits one tracked event carrying the parameter map through the player's tracker.
          emitter.trackWithParams(new String(eventCodes, 0, eventCount), eventParams);
          break;
        }
      case 10:
        {
          // Acts only if playback was running at capture. When player.pendingSeek is not -1 the
          // player starts at once and the inner break leaves the switch; otherwise a
          // ThreadStarter4 listener is handed to the tracker's count call.
          if (wasPlaying) {
            if (player.pendingSeek != -1) {
              player.start();
              break;
            }
            Tracker3 emitter = player.getTracker();
            ThreadStarter4 listener = new ThreadStarter4(this);
            int seed = ZetaSeed.get();
            emitter.count(KappaDecoder.decode("",
                (short) (~-6290 & seed | ~seed & ~0x1891)), listener);
          }
          break;
        }
      default:
        // Passes the reduced selector, not the original code, to the parent's dispatcher.
        return super.dispatchEvent(selector, args);
    }
    return null;
  }

  private void resumeIfNeeded()
  {
    // Runs the instance dispatcher with a fixed code and no arguments, so the case it reaches must
    // not read args.
    dispatchInstance(402244);
  }

  public Object dispatchEvent(int method, Object... args)
  {
    return dispatchInstance(method, args);
  }

  // Handlers are picked by the call code reduced modulo a runtime key.
  public static Object dispatchStatic(int method, Object... args)
  {
    // Every case reads args[0] as the plugin instance; codes matching no case return null without
    // delegating.
    switch (method % (0x7c9f1820 ^ ModulusSeed.get())) {
      case 4:
        {
          // Attaches a DefaultEventHandler to the tracker under a name whose codes are each
          // reduced by (count * step) XOR offset.
          final LifecycleEventPlugin self = (LifecycleEventPlugin) args[0];
          Tracker3 emitter = self.player.getTracker();
          DefaultEventHandler listener = new DefaultEventHandler(self);
          short offset = (short) (GammaSeed.get() ^ 0xffffe687);
          int seed = GammaSeed.get();
          short step = (short) ((seed | 0xffff9b87) & (~seed | ~-25721));
          int[] codes = new int["".length()];
          StringCharReader reader = new StringCharReader("");
          int count = 0;
          while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.fromCode(codec.toCode(ch) - (count * step ^ offset));
            count++;
          }
          emitter.register(new String(codes, 0, count), listener);
          break;
        }
      case 5:
        {
          final LifecycleEventPlugin self = (LifecycleEventPlugin) args[0];
          // args[1] is the outState Bundle and must be non-null; the four captured fields are
          // written into it.
          Bundle outState = (Bundle) args[1];
          outState.putInt(IotaDecoder.decode("", (short) (GammaSeed.get() ^ 0xffffc6ca)), self.seekStart);
          {
            short endOffset = (short) (GammaSeed.get() ^ 0xfffffb27);
            int[] endCodes = new int["".length()];
            StringCharReader endReader = new StringCharReader("");
            int endCount = 0;
            while (endReader.hasNext()) {
              int ch = endReader.nextChar();
              CharCodec codec = CharCodec.forChar(ch);
              endCodes[endCount] = codec.fromCode((endOffset & endCount) + (endOffset | endCount) + codec.toCode(ch));
              int carry = 1;
              while (carry != 0) {
                int partial = endCount ^ carry;
                carry = (endCount & carry) << 1;
                endCount = partial;
              }
            }
            outState.putInt(new String(endCodes, 0, endCount), self.seekEnd);
          }
          int position = self.savedPosition;
          int keySeed = GammaSeed.get();
          int stepSeed = GammaSeed.get();
          outState.putInt(BetaDecoder.decode("", (short) ((keySeed | 0xffff8414) & (~keySeed | ~-31724)),
              (short) (~-11083 & stepSeed | ~stepSeed & ~0x2b4a)), position);
          boolean playing = self.wasPlaying;
          int flagSeed = DeltaSeed.get();
          short offset = (short) (~-3485 & flagSeed | ~flagSeed & ~0xd9c);
          int[] codes = new int["".length()];
          StringCharReader reader = new StringCharReader("");
          int count = 0;
          while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = offset;
            // Because sum and carry both start at offset, this loop doubles offset, so the stored
            // code is 2 * offset + count + the source code.
            int carry = offset;
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            codes[count] = codec.fromCode(sum + count + code);
            count++;
          }
          outState.putBoolean(new String(codes, 0, count), playing);
          break;
        }
      case 6:
        {
          final LifecycleEventPlugin self = (LifecycleEventPlugin) args[0];
          // Below API level N (Android 7.0) playback resumes here; from N on, case 7 resumes
          // instead, so only one of the two resumes on any version.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            self.resumeIfNeeded();
          }
          break;
        }
      case 7:
        {
          final LifecycleEventPlugin self = (LifecycleEventPlugin) args[0];
          // When pendingSeek is not -1, restoreSavedPosition runs straight away; otherwise an
          // ActivityStartListener is handed to the tracker's count call.
          if (self.player.pendingSeek != -1) {
            restoreSavedPosition(self);
          }
          else
          {
            Tracker3 emitter = self.player.getTracker();
            ActivityStartListener listener = new ActivityStartListener(self);
            int seed = DeltaSeed.get();
            short offset = (short) ((seed | 0xffffa070) & (~seed | ~-24464));
            short step = (short) (DeltaSeed.get() ^ 0xffffa413);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int count = 0;
            while (reader.hasNext()) {
              int ch = reader.nextChar();
              CharCodec codec = CharCodec.forChar(ch);
              int code = codec.toCode(ch);
              int scaled = count * step;
              int mask = (scaled | offset) & (~scaled | ~offset);
              codes[count] = codec.fromCode((mask & code) + (mask | code));
              count++;
            }
            emitter.count(new String(codes, 0, count), listener);
          }
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            self.resumeIfNeeded();
          }
          break;
        }
      case 8:
        {
          final LifecycleEventPlugin self = (LifecycleEventPlugin) args[0];
          // Captures playback state from the player; the save and restore cases later use these
          // values.
          if (self.player.isPlaying()) {
            self.wasPlaying = true;
          } else {
            self.wasPlaying = false;
          }
          self.savedPosition = self.player.getCurrentPosition();
          self.seekStart = self.player.getSeekStartPosition();
          self.seekEnd = self.player.getSeekEndPosition();
          // Below N the player pauses here, and only if it was playing; from N on, case 11 pauses
          // it instead before releasing.
          if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N) &&
              (self.wasPlaying)) {
            self.player.pause();
          }
          break;
        }
      case 9:
        {
          final LifecycleEventPlugin self = (LifecycleEventPlugin) args[0];
          // A position of 0 or less means there is nothing to restore, so no event is sent;
          // setting it to -1 afterwards stops a second emission.
          if (self.savedPosition > 0) {
            final Map<String, Object> eventParams =
                new HashMap<String, Object>();
            Integer position = self.savedPosition;
            int keySeed = ModulusSeed.get();
            int stepSeed = ModulusSeed.get();
            eventParams.put(GammaDecoder.decode("",
                (short) (~30347 & keySeed | ~keySeed & 0x768b), (short) (~12733 & stepSeed | ~stepSeed & 0x31bd)),
                position);
            // The same saved position goes in under a second key, next to the current video.
            Integer currentPosition = self.savedPosition;
            int currentSeed = ModulusSeed.get();
            eventParams.put(DeltaDecoder.decode("", (short) ((currentSeed | 0x1196) & (~currentSeed | ~4502))),
                currentPosition);
            DrmLicense license = self.player.getCurrentVideo();
            eventParams.put(EpsilonDecoder.decode("", (short) (BetaSeed.get() ^ 0x55da)), license);
            self.tracker.
            trackWithParams(ZetaDecoder.decode("", (short) (GammaSeed.get() ^ 0xffffa21e)), eventParams);
            self.savedPosition = -1;
          }
          // Both ends must be positive; after the controller seeks to the range, resetting both to
          // -1 keeps a later call from seeking again.
          if ((self.seekStart > 0) && (self.seekEnd > 0)) {
            self.player.getController().
            seekToRange(self.seekStart, self.seekEnd);
            self.seekStart = -1;
            self.seekEnd = -1;
          }
          break;
        }
      case 11:
        {
          final LifecycleEventPlugin self = (LifecycleEventPlugin) args[0];
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            self.player.pause();
          }
          // Release always runs, after the pause on N and later.
          self.player.release();
          break;
        }
      default:
        return null;
    }
    return null;
  }

  public void handleActivityCreated(Bundle savedInstanceState, Activity associatedActivity) {
    dispatchInstance(224197, savedInstanceState, associatedActivity);
  }

  // Each static notify method forwards its plugin, plus outState where given, to dispatchStatic
  // under a fixed call code.
  public static void addLifecycleListener(final LifecycleEventPlugin plugin) {
    dispatchStatic(6598, plugin);
  }

  public static void notifyFragmentSaveInstanceState(final LifecycleEventPlugin plugin, final Bundle outState) {
    dispatchStatic(5, plugin, outState);
  }

  public static void notifyActivityResumed(final LifecycleEventPlugin plugin) {
    dispatchStatic(237390, plugin);
  }

  public static void notifyActivityStarted(final LifecycleEventPlugin plugin) {
    dispatchStatic(593467, plugin);
  }

  public static void notifyActivityPaused(final LifecycleEventPlugin plugin) {
    dispatchStatic(85730, plugin);
  }

  // Also called from inside dispatchStatic, so the dispatcher re-enters itself with a different
  // code.
  public static void restoreSavedPosition(final LifecycleEventPlugin plugin) {
    dispatchStatic(349491, plugin);
  }

  public static void notifyActivityStopped(final LifecycleEventPlugin plugin) {
    dispatchStatic(382463, plugin);
  }


  // the fragment is destroyed: the player's display lets go of its media player
  public static void notifyFragmentDestroyedView(final LifecycleEventPlugin plugin) {
    // getHost is called twice; this check keeps resetState from running on a null host.
    if (plugin.player.getHost() != null) {
      plugin.player.getHost().resetState();
    }
  }
}
