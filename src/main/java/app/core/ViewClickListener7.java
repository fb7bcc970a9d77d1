package app.core;

import android.view.View;

// The bottom tab bar's tabs: a tap marks the tab and asks the screen to show it.
public class ViewClickListener7 implements View.OnClickListener {
    public final BottomTabBar bar;

    public ViewClickListener7(BottomTabBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        Event2 tab;
        if (view == bar.operationsTab) {
            tab = Event2.OPERATIONS;
        } else if (view == bar.usersTab) {
            tab = Event2.USERS;
        } else if (view == bar.moreTab) {
            tab = Event2.MORE;
        } else {
            return;
        }
        bar.setSelectedTab((TabBarItemView) view);
        if (bar.tabHost != null) {
            bar.tabHost.onEvent(tab);
        }
    }
}
