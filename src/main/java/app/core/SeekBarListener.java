package app.core;

import android.widget.SeekBar;

public interface SeekBarListener {
   void onProgressChanged (SeekBar seekBar, int progress, boolean fromUser);
   void onStartTrackingTouch (SeekBar seekBar);
   void onStopTrackingTouch (SeekBar seekBar);
}
