package app.core;

import android.view.View;

import es.velriria.caixabanksign.R;

import java.util.Map;

public class EditToggleListener implements View.OnClickListener {
    public final IdentifiersActivity owner;

    public EditToggleListener(IdentifiersActivity owner) {
        this.owner = owner;
    }

    public static Object removeEntryImpl(int ruleId, Object... ruleArgs) {
        Map map;
        Object key;
        switch (ruleId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                map = (Map) ruleArgs[0];
                key = ruleArgs[1];
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(map, StringComparator.decodeString("", (short) ((seed | 0xffffa1f6) & (~seed | ~-24074)), (short) (Sequence.nextInt() ^ 0xffffc7ef)));
                map.remove(key);
                return null;
            default:
                return null;
        }
    }

    public static final void removeEntry(Map map, Object key) {
        removeEntryImpl(514335, map, key);
    }

    private Object onEditClick(int ruleId, Object... ruleArgs) {
        switch (ruleId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) ruleArgs[0];
                if(owner.titleBar.getText().toString().equals(owner.getResources().getString(R.string.edit_label))){
                    owner.readOnly = true;
                    owner.titleBar.setText(owner.getResources().getString(R.string.cancel_process));
                    owner.emptyView.setVisibility(View.GONE);
                    owner.searchLayout.setVisibility(View.VISIBLE);
                    owner.contentLayout.setVisibility(View.VISIBLE);
                    owner.headerLayout.setBackground(owner.getResources().getDrawable(R.drawable.background_white_grey_border_top_3dp));
                    owner.reset();
                } else if(owner.titleBar.getText().toString().equals(owner.getResources().getString(R.string.cancel_process))){
                    owner.readOnly = false;
                    owner.titleBar.setText(owner.getResources().getString(R.string.edit_label));
                    owner.emptyView.setVisibility(View.VISIBLE);
                    owner.searchLayout.setVisibility(View.GONE);
                    owner.contentLayout.setVisibility(View.GONE);
                    owner.headerLayout.setBackground(null);
                    owner.reset();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) { onEditClick(543944, v); }

    public Object dispatch(int ruleId, Object... ruleArgs) {
        return onEditClick(ruleId, ruleArgs);
    }



}
