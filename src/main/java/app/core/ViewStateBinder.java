/*
 * Drives player-control visibility and a value-reporting step for a TourOverlay host, and also
 * offers two static helpers. Each public entry point forwards a fixed number to dispatch or
 * dispatchStatic, which choose a branch by the remainder modulo a divisor derived from RandomSeeds
 * at runtime. One instance branch reads the host renderer's active and detached state to show or
 * hide control views, then focuses a shortcut view if it exists. The other formats the map's value
 * and reports it through host.tracker with an ItemHelper built on this binder. The static branches
 * null-check an argument, then pick a char or wrap a node into a container.
 */
package app.core;

import android.view.View;

import com.brightcove.player.event.Default;

import java.util.Locale;

public class ViewStateBinder implements DispatchCallback {

    /**
     * This is the overlay whose views, renderer, visibleOnStart flag and tracker the instance
     * branches read; it is set once in the constructor.
     */
    public final TourOverlay host;

    // Instance opcodes: 1 updates the player controls, 6551 formats and reports the current value.
    public Object dispatch(int idx, Object... args) {
        switch (idx % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                PropertyMap map = (PropertyMap) args[0];
                boolean isLive = host.hostView.renderer.isActive();
                // The shortcut counts as visible only when the renderer is detached and the host's
                // visibleOnStart flag is set.
                boolean isShortcutVisible = host.hostView.renderer.isDetached() && host.visibleOnStart;
                // If the stream is not live, or is live with the shortcut shown, only the one-line
                // spacer is hidden. If it is live without the shortcut, the spacer is shown and
                // position, seek bar and rewind are hidden.
                if (!isLive || isShortcutVisible) {
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_spacer_one_line, View.GONE);
                } else {
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_spacer_one_line, View.VISIBLE);
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_position, View.GONE);
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_seekbar_bar_seek_bar, View.GONE);
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_rew, View.GONE);
                }
                // This check is independent of the one above. For example, a live, detached
                // renderer with visibleOnStart set shows the live marker and hides the separator
                // and duration, but leaves position and seek bar as they were.
                if (isLive) {
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_live, View.VISIBLE);
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_position_separator, View.GONE);
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_position_duration, View.GONE);
                } else {
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_live, View.GONE);
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_position_separator, View.VISIBLE);
                    TourOverlay.setViewVisibility(host, ViewIds.ys_player_controls_position_duration, View.VISIBLE);
                }
                // Focus moves only if the content view contains a view with VIEW_ID_SENARY.
                View shortcutShare = host.contentView.findViewById(AbstractButtonItem.VIEW_ID_SENARY);
                if (shortcutShare != null) {
                    shortcutShare.requestFocus();
                }
                return null;
            }
            case 6551: {
                PropertyStore resume = (PropertyMap) args[0];
                TourOverlay.prepare();
                Locale locale = Locale.getDefault();
                // The map's value is the only format argument, and it is formatted with the
                // default locale.
                Object[] objArr = {resume.getValue()};
                short key = (short) (SeedSource.value() ^ 0x61e3);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is rebuilt through its CharCodec with an offset of key XOR
                    // its position.
                    decoded[count] = codec.fromValue((key ^ count) + codec.toValue(codePoint));
                    count++;
                }
                String.format(locale, new String(decoded, 0, count), objArr);
                ItemHelper callback = new ItemHelper(this);
                int mask = MaskSource.value();
                // The tracker receives a decoded name and an ItemHelper that wraps this binder.
                host.tracker.count(TextDecoder.decode("", (short) (mask ^ 0xffff9f89)), callback);
                return null;
            }
            default:
                return null;
        }
    }

    // Static opcodes: 4 picks a character from a checked array, 5 wraps a node into a container.
    public static Object dispatchStatic(int idx, Object... args) {
        Object result;
        switch (idx % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                char[] chars = (char[]) args[0];
                short key1 = (short) (MaskSource.value() ^ 0xffffd8a2);
                short key2 = (short) (MaskSource.value() ^ 0xffffa0c5);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Here the offset is the position times key2, XOR key1.
                    decoded[count] = codec.fromValue(((count * key2) ^ key1) + value);
                    count++;
                }
                // A null array fails in checkNotNull before pick runs.
                Preconditions.checkNotNull(chars, new String(decoded, 0, count));
                // The char returned by CharArrayOps.pick with the shared CharSelector is boxed
                // into result.
                result = CharArrayOps.pick(chars, (CharSelector) CharSelector.INSTANCE);
                break;
            }
            case 5: {
                Node2 node = (Node2) args[0];
                Container container = (Container) args[1];
                short key1 = (short) (SaltSource.value() ^ 0xffffe0bb);
                int mask = SaltSource.value();
                // Only the container is null-checked; the node is passed on as given.
                Preconditions.checkNotNull(container, StringCipher.decode("", key1, (short) (mask ^ 0xffffbe25)));
                result = FlagListener.wrap((Node2) node, container);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public ViewStateBinder(TourOverlay hostView) {
        this.host = hostView;
    }

    /**
     * The marker is ignored, and construction delegates to the one-argument form.
     */
    public ViewStateBinder(TourOverlay hostView, ConstructorMarker marker) {
        this(hostView);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        // This exposes the same instance routing to DispatchCallback callers.
        return dispatch(i, objArr);
    }

    public static final char pickChar(char[] chars) {
        // The cast to Character and the unboxing need dispatchStatic to return a non-null
        // Character.
        return (Character) dispatchStatic(46162, new Object[]{chars});
    }

    public static Container wrap(Node2 node, Container container) {
        return (Container) dispatchStatic(613247, node, container);
    }

    public void apply(PropertyMap map) {
        // apply and setListener both pass the map to dispatch with different numbers, so each
        // reaches whichever branch its remainder selects.
        dispatch(13189, map);
    }

    @Override
    @Default
    public void setListener(PropertyMap map) {
        dispatch(501101, map);
    }
}
