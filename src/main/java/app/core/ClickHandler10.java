/*
 * Click listener for a video item: on a click while the video frame is hidden, it shows the frame,
 * hides the placeholder and starts playback.
 */
package app.core;

import android.view.View;

public class ClickHandler10 implements View.OnClickListener {
    public final VideoViewHolder binding;
    public final FaqVideoAdapter adapter;

    public ClickHandler10(VideoViewHolder binding2, FaqVideoAdapter adapter2) {
        this.binding = binding2;
        this.adapter = adapter2;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(478004, v);
    }

    private Object dispatchClick(int _opCode, Object... _args) {
        switch (_opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) _args[0];
                // 8 is View.GONE and 0 is View.VISIBLE. Once the frame is shown, further clicks do
                // nothing, so playback is not restarted.
                if (this.binding.videoFrame.getVisibility() == 8) {
                    this.binding.videoFrame.setVisibility(0);
                    this.binding.placeholderFrame.setVisibility(8);
                    this.binding.videoView.start();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int _opCode, Object... _args) {
        return dispatchClick(_opCode, _args);
    }
}
