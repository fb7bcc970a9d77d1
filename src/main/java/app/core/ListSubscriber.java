package app.core;

import java.util.*;

import android.content.Intent;
import java.util.List;

public interface ListSubscriber extends ConnectionListener {
    default void onActivityResult(int a0, int a1, Intent a2) { }
    default void onMenuItemsLoaded(List<LabeledIcon> a0) { }
    default void onMenuOptionSelected(MenuOption a0) { }
    // the menu presenter hands its items to the screen
    default void onList(List items) { onMenuItemsLoaded(items); }
    // a menu row was tapped (ClickListener5)
    default void handle(MenuOption option) { onMenuOptionSelected(option); }
}
