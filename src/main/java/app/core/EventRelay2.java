/*
 * Relays callbacks into numbered cases: setListener and dispatch80 reach an instance switch acting
 * on the held VideoPlayerController, and wrapAll reaches a static switch that boxes each element
 * of a long array. Each switch reduces the id modulo a key-derived divisor; ids matching no case
 * do nothing and yield null.
 */
package app.core;

import com.brightcove.player.event.Default;

public class EventRelay2 implements DispatchCallback {
    public final VideoPlayerController session;

    public EventRelay2(VideoPlayerController session) {
        this.session = session;
    }

    @Override
    @Default
    public void setListener(final PropertyMap binding) {
        dispatchInternal(435161, binding);
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public static final LongBoxer[] wrapAll(long[] values) {
        // A long[] is not an Object[], so it arrives whole as args[0]; the cast also accepts the
        // null returned for unmatched ids.
        return (LongBoxer[]) dispatchStatic(369268, values);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                final PropertyMap binding = (PropertyMap) args[0];
                this.session.mReadyToStart = true;
                // The session is marked ready first, and its video and source are prepared at once
                // only when mState is 1.
                if (this.session.mState == 1) {
                    VideoPlayerController.prepareSource(session, this.session.mVideo, this.session.mSource);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                final long[] values = (long[]) args[0];
                // decode the null-check message
                short base = (short) (StringKey.value() ^ 0xffffbc3b);
                short shift = (short) (StringKey.value() ^ 0xffff9a4b);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[index] = codec.fromCode(base + index + codec.toCode(c) - shift);
                    index++;
                }
                // A null array fails here with the decoded message before any boxing starts.
                MessageTask.checkNotNull(values, new String(codes, 0, index));

                final int length = values.length;
                final LongBoxer[] boxed = new LongBoxer[length];
                for (int i = 0; i < length; i++) {
                    boxed[i] = LongBoxer.box(ClickHandler3.getLong(values, i));
                }

                return boxed;
            }
            default:
                break;
        }
        return null;
    }
}
