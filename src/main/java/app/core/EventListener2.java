/*
 * Reacts to a player event by clearing the host's ready flag and then either resuming the host at
 * a millisecond offset or handing that offset to the host's tracker and releasing the host.
 * setListener and dispatch both lead into handleEvent, which reduces the integer code modulo a
 * runtime-computed value and runs the event branch only on a matching remainder; every path
 * returns null. The static helpers foldIndexed and slice go through dispatchStatic in the same
 * way. They fold a long array together with its indices and pick list elements by position.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.List;

/**
 * Event listener bound to a {@link PlayerHost}.
 */
public class EventListener2 implements DispatchCallback {

    /**
     * The host whose ready flag, source, fallback offset, pending state and tracker are read or
     * changed, and which may be released, when an event arrives.
     */
    public final PlayerHost owner;

    public EventListener2(PlayerHost owner) {
        this.owner = owner;
    }

    /**
     * The marker argument is ignored; this overload only forwards to the single-argument
     * constructor.
     */
    public EventListener2(PlayerHost owner, ConstructorMarker marker) {
        this(owner);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // The event is passed as the only vararg, so handleEvent finds it in args[0].
        handleEvent(600011, event);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // args is forwarded as the same array, so a caller must put the PropertyMap at args[0] for
        // the event branch.
        return handleEvent(code, args);
    }

    private Object handleEvent(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
            {
                PropertyMap event = (PropertyMap) args[0];
                // Decodes a message whose result is not used.
                short messageKey = (short) (ElapsedTimer2.elapsedSeconds() ^ -6190);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toValue(c);
                    chars[n] = codec.fromValue(messageKey + messageKey + messageKey + n + value);
                    n++;
                }
                new String(chars, 0, n);
                TextCipher.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xa62));
                // ready is cleared before the source check, so it ends up false even when the host
                // has no source and nothing else happens.
                owner.ready = false;
                if (owner.getSource() == null) {
                    CipherUtils.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0x259e));
                } else {
                    int offsmillis;
                    String key = UserCheckboxListener.decode("", (short) (IntSource.next() ^ -8550));
                    // The offset comes from the event's own integer property when its key is
                    // present and from owner.fallback otherwise; for example, an event without the
                    // key and a fallback of 0 gives an offset of 0.
                    if (event.properties.containsKey(key)) {
                        offsmillis = event.getInt(key);
                    } else {
                        String fallback = ResourceStrings.decodeText("", (short) (KeySource.randomKey() ^ -7777)) + owner.fallback;
                        offsmillis = owner.fallback;
                    }
                    // With pending work the host resumes directly at the offset. Otherwise the
                    // tracker receives the offset in an IndexedEntryFilter bound to this listener,
                    // and the host is released right after.
                    if (owner.pending != null) {
                        PlayerHost.resume(owner, offsmillis);
                    } else {
                        owner.tracker
                            .count(IntRangeIterator.decrypt("", (short) (ElapsedTimer2.elapsedSeconds() ^ -6311), (short) (ElapsedTimer2.elapsedSeconds() ^ -24010)), new IndexedEntryFilter(this, offsmillis));
                        owner.release();
                    }
                }
            }
            break;
        }
        return null;
    }

    public static final Object foldIndexed(long[] values, Object initial, Folder folder) {
        return dispatchStatic(441801, values, initial, folder);
    }

    public static final List slice(List list, Iterable indices) {
        return (List) dispatchStatic(349486, list, indices);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                long xs[] = (long[]) args[0];
                Object init = args[1];
                Folder f = (Folder) args[2];
                NullChecks.checkNotNull(xs, TextDecoder.toTextString("", (short) (SeedState.getSeedIndex() ^ -11314), (short) (SeedState.getSeedIndex() ^ -11766)));
                // Decodes the null-check message for the folder.
                short messageKey = (short) (SeedStore.classSeed() ^ 0x32a2);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.forChar(c);
                    chars[n] = codec.fromValue((n ^ messageKey) + codec.toValue(c));
                    n++;
                }
                NullChecks.checkNotNull(f, new String(chars, 0, n));
                Object acc = init;
                int i = 0;
                // Folds from left to right, passing each index, the running accumulator and the
                // boxed element. For example, {5, 7} with a folder that adds the element and an
                // init of 0 gives 12, and an empty array returns init unchanged.
                for (int length = xs.length; i < length; i++) {
                    long cur = LongArrayAccess.get(xs, i);
                    acc = f.foldIn(i, acc, LongBoxer.box(cur));
                }

                return acc;
            }

            case 4:
            {
               List array = (List) args[0];
               Iterable<Number> positions = (Iterable<Number>) args[1];
               NullChecks.checkNotNull(array, CharDecoder.decodeChars("", (short) (SeedStore.classSeed() ^ 0x4f60)));
               NullChecks.checkNotNull(positions, StringDecoder2.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0x6f66)));
               // The hint only presizes the result; when it is 0, the call returns
               // TextFormatter.getItems() without iterating positions.
               int posLength = SizeHints.sizeOrDefault(positions, 10);
               if (posLength == 0) {
                   return TextFormatter.getItems();
               } else {
                   ArrayList<Object> result = new ArrayList<Object>(posLength);
                   // Elements are copied in the order of positions, so a duplicate position
                   // repeats an element and {2, 0} over [a, b, c] yields [c, a]. A position
                   // outside the list makes list.get throw.
                   for (Number position : positions) {
                       result.add(array.get(position.intValue()));
                   }
                   return result;
               }
            }

        }
        return null;
    }

}
