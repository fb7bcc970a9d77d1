/*
 * Binds one video row of a RecyclerView. The constructor looks up the row's frames, title, play
 * button and placeholder image, then creates a PlayerView2 with a customized controls overlay and
 * adds it to the video frame. It registers two handlers on the player's tracker, a
 * VolumeButtonBinder and a DetailActivityLauncher, both holding this holder and the owning
 * adapter. setupVolumeButton, through dispatchVolume, stores the player's volume ImageButton in
 * the adapter's shared button field and attaches a VolumeButtonListener to it.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final FrameLayout videoFrame;
    public final FrameLayout placeholderFrame;
    public final HtmlFontTextView titleView;
    public final ImageView playButton;
    public final ImageView placeholderImage;
    public final PlayerView2 videoView;
    public final FaqVideoAdapter owner;

    public VideoViewHolder(FaqVideoAdapter adapter, View itemView) {
        super(itemView);
        this.owner = adapter;
        this.context = itemView.getContext();
        this.videoFrame = itemView.findViewById(R.id.video_frame);
        this.placeholderFrame = itemView.findViewById(R.id.video_placeholder);
        this.titleView = itemView.findViewById(R.id.titleVideo);
        this.playButton = itemView.findViewById(R.id.play_button);
        // The play button's listener receives both the holder and the adapter, so a click can
        // reach adapter-wide state.
        this.playButton.setOnClickListener(new ClickHandler10(this, adapter));
        this.placeholderImage = itemView.findViewById(R.id.placeholder_background);

        // setupViews runs before the tour overlay is set and before the player is added to
        // videoFrame.
        videoView = new PlayerView2(context);
        videoView.setupViews();

        videoView.setTourOverlay(new TourOverlay(videoView, R.layout.brightcove_customized_controls));

        videoFrame.addView(videoView);

        Tracker3 volumeTracker = videoView.getTracker();
        VolumeButtonBinder volumeBinder = new VolumeButtonBinder(this, adapter);
        short key = (short) (SeedTable.value() ^ -16163);
        short step = (short) (SeedTable.value() ^ -25520);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            chars[index] = mapper.fromIndex(((index * step) ^ key) + mapper.toIndex(codePoint));
            index++;
        }
        // The event name is built by shifting each code point by a key combined with a per-index
        // step, and the volume binder is registered under that name.
        volumeTracker.register(new String(chars, 0, index), volumeBinder);

        videoView.getTracker().register(JsonMapAccessor.decryptString("", (short) (RandomSeeds.value() ^ 0x3894), (short) (RandomSeeds.value() ^ 0x2250)), new DetailActivityLauncher(this, adapter));
    }

    private void setupVolumeButton() {
        dispatchVolume(382493);
    }

    private Object dispatchVolume(int selector, Object... p) {
        int id = selector % (0x7c9f1820 ^ RandomSeeds.value());
        switch (id) {
            case 41:
                // Every holder that runs this overwrites the adapter's single button field, so the
                // field refers to the most recently set-up holder's volume button.
                this.owner.button = (ImageButton) videoView.findViewById(R.id.volume);
                this.owner.button.setOnClickListener(new VolumeButtonListener(this));
                return null;
        }
        return null;

    }

    /**
     * Forwards to dispatchVolume; only a selector that reduces to 41 sets up the volume button,
     * and every other selector returns null.
     */
    public Object 乎π亭(int selector, Object... args) {
        return dispatchVolume(selector, args);
    }
}
