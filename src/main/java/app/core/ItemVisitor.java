/*
 * Connects a playback-state handler to a list position and also supplies a static node resolution
 * helper. setListener and dispatch both feed dispatchVisit, whose handled case starts playback on
 * handler.player at the stored index. resolve passes its node source and query to dispatchResolve.
 * That method null-checks the query and returns either the node source itself, viewed as a
 * Container, or IdentityTransform.INSTANCE.
 */
package app.core;

import com.brightcove.player.event.Default;

public class ItemVisitor implements DispatchCallback {
    public final PlaybackStateHandler handler;
    /**
     * Position passed to VideoPlayerController.startPlayback when an event arrives.
     */
    public final int index;

    public ItemVisitor(PlaybackStateHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    // Routes an instance call by its selector code
    private Object dispatchVisit(int i, Object... args) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap eventSource = (PropertyMap) args[0];
                VideoPlayerController.startPlayback(handler.player, index);
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns IdentityTransform.INSTANCE when the query matches the node source, otherwise the
     * node source itself; the node source must also be a Container, or the cast throws
     * ClassCastException.
     */
    public static Container resolve(NodeSource nodeSource, Query2 q) {
        return (Container) dispatchResolve(501146, nodeSource, q);
    }

    // Routes a static call by its selector code
    public static Object dispatchResolve(int i, Object... args) {
        Container container;
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                NodeSource nodeSource = (NodeSource) args[0];
                Object source = nodeSource;
                Query2 q = (Query2) args[1];
                int seed = SeedStore.classSeed();
                // XOR of the class seed with a constant, written in bitwise form. Each decoded
                // character is startKey plus its position plus the encoded character, less
                // offsetKey.
                short startKey = (short) (((~-18329) & seed) | ((~seed) & ~18328));
                int nextInt = SeedStore.classSeed();
                short offsetKey = (short) ((nextInt | -10299) & ((~nextInt) | ~-10299));
                int[] chars = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int count = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int sum = startKey;
                    int carry = count;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (encodeStep != 0) {
                        int partial = sum ^ encodeStep;
                        encodeStep = (sum & encodeStep) << 1;
                        sum = partial;
                    }
                    chars[count] = forCode.decodeStep(sum - offsetKey);
                    int increment = 1;
                    while (increment != 0) {
                        int next = count ^ increment;
                        increment = (count & increment) << 1;
                        count = next;
                    }
                }
                MessageTask.checkNotNull(q, new String(chars, 0, count));
                // A keyed query matches only when it contains the node's key and also has a child
                // for the node; if either test fails, the node source is returned unchanged. The
                // child lookup casts the node source to Node2.
                if (q instanceof KeyedContainer) {
                    KeyedContainer keyedQuery = (KeyedContainer) q;
                    if (!keyedQuery.containsKey(nodeSource.getKey()) || keyedQuery.getChild((Node2) source) == null) {
                        container = (Container) source;
                    } else {
                        container = IdentityTransform.INSTANCE;
                    }
                } else {
                    // A non-keyed query matches only when it is the same object as
                    // NodeSource.target, compared by reference.
                    if (NodeSource.target != q) {
                        container = (Container) source;
                        return container;
                    }
                    container = IdentityTransform.INSTANCE;
                }
                return container;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchVisit(i, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        // The event goes straight to dispatchVisit; the case reached through the modulo decides
        // whether playback starts.
        dispatchVisit(567041, event);
    }
}
