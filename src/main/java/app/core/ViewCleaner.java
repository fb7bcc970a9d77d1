/*
 * Dispatch callback that, when setListener is invoked, shows the option panel with the plugin's
 * tracker. If the plugin has an audio group, it also hides the panel's groups and removes every
 * child view from that group. Two static helpers sit alongside: one null-checks a source and wraps
 * it in a SourceFlow passed through assembly hooks, and the other finds a sequence's largest
 * element.
 */
package app.core;

import java.util.Iterator;

// ViewCleaner: clears the audio group views on dispatch
public final class ViewCleaner implements DispatchCallback {
    public final AudioTrackDialogPlugin container;

    public ViewCleaner(AudioTrackDialogPlugin plugin) {
        this.container = plugin;
    }

    // Wraps a non-null source into a flow
    public static StreamFlow wrapSource(StreamSource source) {
        short shift = (short) ~(CipherOffset.value() ^ 0x1e6f);
        short step = (short) (CipherOffset.value() ^ 0xffffc45d);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            short[] keys = CipherTable.KEYS;
            // Each character's offset mixes a table key, chosen cyclically by position, with twice
            // shift plus position times step.
            int key = keys[length % keys.length] ^ (shift + shift + length * step);
            chars[length] = codec.encode(key + codec.decode(c));
            length++;
        }
        // The null check comes before wrapping, so a null source fails here rather than inside
        // SourceFlow.
        NullChecks.require(source, new String(chars, 0, length));
        return AssemblyHooks.wrap(new SourceFlow<>(source));
    }

    // Returns the largest element, or null when there is none
    public static final Comparable max(ItemSequence items) {
        short shift = (short) (CipherMask.value() ^ 0x4db3);
        short bias = (short) (CipherMask.value() ^ 0x4a5);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            chars[length] = codec.encode(shift + length + codec.decode(c) + bias);
            length++;
        }
        ArgChecks.notNull(items, new String(chars, 0, length));
        Iterator iterator = items.iterator();
        // An empty sequence yields null instead of an exception.
        if (!iterator.hasNext()) {
            return null;
        }
        Comparable max = (Comparable) iterator.next();
        while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            // The strict comparison keeps the earliest of equal maxima. For example, 3, 7, 7
            // returns the first 7.
            if (max.compareTo(next) < 0) {
                max = next;
            }
        }
        return max;
    }

    @Override
    public void setListener(PropertyMap listener) {
        AudioTrackDialogPlugin plugin = container;
        OptionPanel.getInstance().show(plugin.tracker);
        // Without an audio group only the panel is shown; groups are hidden only when there are
        // views to clear.
        if (plugin.audioGroup != null) {
            OptionPanel.getInstance().hideGroups();
            plugin.audioGroup.removeAllViews();
        }
    }
}
