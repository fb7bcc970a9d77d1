package app.core;

import android.widget.RadioGroup;

// The TV captions group's listener: selects the caption track of the row that was checked.
public class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CaptionsPresenter presenter;

    public RadioCheckListener(CaptionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        presenter.selectTrack(group.indexOfChild(group.findViewById(checkedId)));
    }
}
