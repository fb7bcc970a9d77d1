/*
 * Handles the end of a MediaPlayer seek using state kept on a VideoPlayerController: it may issue
 * one more seek toward the stored target, or report the seek to the controller's tracker and clear
 * the pending state. Nothing is reported while playback.mPendingSeek holds -1.
 * playback.mProgressPending is set by the extra seek and cleared after a report, so the extra seek
 * runs at most once per reported seek. The static helpers roundToLong and addAll can also be
 * reached through dispatchStatic by a numeric selector.
 */
package app.core;

import android.media.MediaPlayer;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener
{
    /**
     * Keeps the controller whose seek fields this listener reads and resets on each completion.
     */
    public SeekCompleteListener(VideoPlayerController videoplayercontroller)
    {
        playback = videoplayercontroller;
    }

    /**
     * Delegates to RoundingHelper with RoundingModes.DEFAULT_MODE, so the result depends on that
     * mode.
     */
    public static final long roundToLong(double value)
    {
        return RoundingHelper.roundToLong(value, RoundingModes.DEFAULT_MODE);
    }

    // Routes an obfuscated selector to the matching static member.
    public static Object dispatchStatic(int selector, Object... args)
    {
        // The divisor comes from KeyProvider2.nextInt3() at run time. Only remainders 2 and 3
        // reach a member. Java's % keeps the sign of the dividend, so a negative selector gives a
        // negative or zero remainder and returns null. args must match the target's parameter
        // types, or the cast throws ClassCastException.
        switch (selector % (0x7c9f1820 ^ KeyProvider2.nextInt3()))
        {
        case 2:
            return roundToLong((Double) args[0]);
        case 3:
            return addAll((int[]) args[0], (Collection) args[1]);
        default:
            return null;
        }
    }

    /**
     * Adds every int in values to the given collection, boxed as Integer, and returns that same
     * collection instead of a copy. An empty array leaves it unchanged. Whether duplicates are
     * kept depends on the collection type.
     */
    public static final Collection addAll(int[] values, Collection collection)
    {
        // Decode the null-check messages character by character.
        int seed = OffsetSource.classSeed();
        // The offset and step feed the per-character loop that builds the message for the first
        // null check; they combine with KeyTable.KEYS entries, cycling by index.
        short offset = (short) (seed ^ 0xffffe255);
        int stepSeed = OffsetSource.classSeed();
        short step = (short) (stepSeed ^ 0xffffbfac);
        int[] valuesChars = new int["".length()];
        CharCursor valuesCursor = new CharCursor("");
        int valuesLength = 0;
        while (valuesCursor.hasNext())
        {
            int ch = valuesCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            short key = keys[valuesLength % keys.length];
            valuesChars[valuesLength] = codec.fromCode(code - (key ^ (valuesLength * step + offset)));
            valuesLength++;
        }
        // Both arguments are checked before any element is added, so a null collection fails
        // before anything is changed.
        Preconditions2.checkNotNull(values, new String(valuesChars, 0, valuesLength));
        short collectionKey = (short) (SeedSource.getSeedIndex() ^ 0x2c9d);
        int[] collectionChars = new int["".length()];
        CharCursor collectionCursor = new CharCursor("");
        int collectionLength = 0;
        while (collectionCursor.hasNext())
        {
            int ch = collectionCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            collectionChars[collectionLength] = codec.fromCode(codec.toCode(ch) - (collectionKey ^ collectionLength));
            collectionLength++;
        }
        Preconditions2.checkNotNull(collection, new String(collectionChars, 0, collectionLength));
        // Each element is autoboxed on add, so the collection receives Integer objects.
        for (int value : values)
            collection.add(value);
        return collection;
    }

    public Object dispatch2(int i, Object... aobj) { return null; }

    @Override
    public void onSeekComplete(MediaPlayer mediaplayer)
    {
        VideoPlayerController.getTag();
        short prefixOffset = (short) (SeedSource.getSeedIndex() ^ 0x300a);
        int prefixSeed = SeedSource.getSeedIndex();
        short prefixStep = (short) (prefixSeed ^ 0x3aa1);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext())
        {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            short key = keys[prefixLength % keys.length];
            int mask = (prefixOffset + prefixOffset + prefixLength * prefixStep) ^ key;
            prefixChars[prefixLength] = codec.fromCode(mask + code);
            prefixLength++;
        }
        // The message is built but not emitted.
        new StringBuilder().append(new String(prefixChars, 0, prefixLength)).append(playback.mPendingSeek).append(StringComparator.decodeString("", (short)(SeedSource2.getSeed() ^ 0x1866), (short)(SeedSource2.getSeed() ^ 0x41c8))).append(playback.mSeekTarget).toString();
        // flag is true only when the surface is ready, the player is still short of mSeekTarget,
        // and no extra seek is already in progress. Example: target 5000, position 4800, surface
        // ready, mProgressPending false gives true.
        boolean flag;
        if (!playback.mSurfaceReady || mediaplayer.getCurrentPosition() >= playback.mSeekTarget || playback.mProgressPending)
            flag = false;
        else
            flag = true;
        // Another seek is issued toward the same target and mProgressPending is set. On the next
        // completion mProgressPending is true, so flag is false and the report branch runs instead
        // of a second retry.
        if (flag)
        {
            mediaplayer.seekTo(playback.mSeekTarget);
            playback.mProgressPending = true;
        } else
        if (playback.mPendingSeek != -1)
        {
            // Event parameters are collected in a map and passed to the tracker at the end of this
            // branch.
            Map map = new HashMap();
            // getCurrentPosition is read only when the surface is ready, so the position entry is
            // omitted otherwise.
            if (playback.mSurfaceReady)
            {
                Integer integer = Integer.valueOf(mediaplayer.getCurrentPosition());
                short positionOffset = (short) (KeyProvider2.nextInt3() ^ 0x5b39);
                short positionStep = (short) (KeyProvider2.nextInt3() ^ 0x6afe);
                int[] positionChars = new int["".length()];
                CharCursor positionCursor = new CharCursor("");
                int positionLength = 0;
                while (positionCursor.hasNext())
                {
                    int ch = positionCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    positionChars[positionLength] = codec.fromCode(code - ((positionLength * positionStep) ^ positionOffset));
                    positionLength++;
                }
                map.put(new String(positionChars, 0, positionLength), integer);
            }
            int targetSeed = KeyProvider.nextInt2();
            short targetOffset = (short) (targetSeed ^ 0xffff8610);
            short targetShift = (short) (KeyProvider.nextInt2() ^ 0xffffc60f);
            int[] targetChars = new int["".length()];
            CharCursor targetCursor = new CharCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext())
            {
                int ch = targetCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                targetChars[targetLength] = codec.fromCode(codec.toCode(ch) - (targetOffset + targetLength) + targetShift);
                targetLength++;
            }
            // Seek target, pending seek and video are always added in this branch. The video entry
            // is put even if mVideo is null, which HashMap accepts.
            map.put(new String(targetChars, 0, targetLength), Integer.valueOf(playback.mSeekTarget));
            map.put(AppSettingsWriter.decode("", (short)(SeedSource.getSeedIndex() ^ 0x1fab)), Integer.valueOf(playback.mPendingSeek));
            short videoOffset = (short) (KeyProvider.nextInt2() ^ 0xffffef23);
            int videoSeed = KeyProvider.nextInt2();
            short videoStep = (short) (videoSeed ^ 0xfffffc4e);
            int[] videoChars = new int["".length()];
            CharCursor videoCursor = new CharCursor("");
            int videoLength = 0;
            while (videoCursor.hasNext())
            {
                int ch = videoCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                videoChars[videoLength] = codec.fromCode(((videoLength * videoStep) ^ videoOffset) + code);
                videoLength++;
            }
            map.put(new String(videoChars, 0, videoLength), playback.mVideo);
            int eventSeed = SeedSource.getSeedIndex();
            short eventOffset = (short) (eventSeed ^ 0x4ca);
            short eventShift = (short) (SeedSource.getSeedIndex() ^ 0x56b5);
            int[] eventChars = new int["".length()];
            CharCursor eventCursor = new CharCursor("");
            int eventLength = 0;
            while (eventCursor.hasNext())
            {
                int ch = eventCursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                eventChars[eventLength] = codec.fromCode(code - (eventOffset + eventLength) - eventShift);
                eventLength++;
            }
            // Reports the event under a name built by the loop above, with the collected map.
            playback.tracker.trackWithParams(new String(eventChars, 0, eventLength), map);
            // Resetting to -1 makes the next completion skip reporting until mPendingSeek is set
            // again. Clearing mProgressPending allows a fresh extra seek for the next target.
            playback.mPendingSeek = -1;
            playback.mProgressPending = false;
        }
    }

    /**
     * Holds the controller whose fields hold the seek state shared with this listener.
     */
    public final VideoPlayerController playback;
}
