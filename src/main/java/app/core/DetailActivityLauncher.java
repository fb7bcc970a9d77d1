/*
 * Opens the full-screen player for the video the holder's view is showing, after adding its
 * playback state to a shared list, and also provides two static helpers for summing boxed shorts
 * and title-casing one character.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import java.util.Locale;

public class DetailActivityLauncher implements DispatchCallback {

    public final VideoViewHolder host;
    public final FaqVideoAdapter adapter;

    public DetailActivityLauncher(VideoViewHolder host, FaqVideoAdapter adapter) {
        this.host = host;
        this.adapter = adapter;
    }

    /**
     * Each element is unboxed and added into an int, so a null element throws NullPointerException
     * and an empty array gives 0.
     */
    public static final int sum(Short[] values) {
        int total = 0;
        for (Short value : values) {
            total += value.shortValue();
        }
        return total;
    }

    /**
     * A multi-character upper-case form keeps its first char and lowers the rest, so 'ß' becomes
     * "Ss"; otherwise the locale's form wins when it differs from the root form, else
     * Character.toTitleCase is used.
     */
    public static final String titlecase(char c, Locale locale) {
        String upper = String.valueOf(c).toUpperCase(locale);
        if (upper.length() > 1) {
            // U+0149 keeps its full upper-case form
            if (c == '\u0149') {
                return upper;
            }
            return upper.charAt(0) + upper.substring(1).toLowerCase(Locale.ROOT);
        }
        if (!upper.equals(String.valueOf(c).toUpperCase(Locale.ROOT))) {
            return upper;
        }
        return String.valueOf(Character.toTitleCase(c));
    }

    @Override
    public void setListener(PropertyMap listener) {
        int pos = host.videoView.getVideoIndex();

        DrmLicense video = host.videoView.getVideoAt(pos);
        Integer posSeconds = host.videoView.getCurrentPosition();
        boolean playing = true;
        boolean acas = false;

        PlaybackState post = new PlaybackState(video.getTitle(), posSeconds, playing, acas);
        // The state is recorded before the full-screen activity is started.
        ValueMapper3.getSharedInstance().items.add(post);

        Context context = host.context;
        Intent intent = FullScreenActivity.createIntent(
                host.context,
                video.getTitle(),
                "",
                ""
        );
        context.startActivity(intent);
    }
}
