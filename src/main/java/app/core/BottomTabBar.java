/*
 * Builds a three-tab bottom bar by inflating a layout into this LinearLayout. Both constructors
 * call initView, which finds the operations, users and more tab views, gives them one shared click
 * listener, and marks the operations tab as selected. Which tab is selected is held in
 * selectedTab. Moving the selection clears the old tab's selected state before setting the new
 * one's. Every public method passes a fixed id to handleAction, and the remainder of that id
 * against a runtime key decides which case runs.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

public class BottomTabBar extends LinearLayout {

    public TabBarItemView operationsTab, usersTab, moreTab;
    public TabBarItemView selectedTab;

    public EventSink2 tabHost;

    /**
     * The case is chosen by the remainder of methodId modulo a key built from
     * RandomSeeds.nextInt3(), so which id reaches which case depends on that value. Any remainder
     * that matches no case returns null and changes nothing.
     */
    private Object handleAction(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Context context = (Context) params[0];
                // The layout is inflated with this bar as its root, so the tab views become
                // children and the findViewById calls below can find them. Those lookups have to
                // come after inflation.
                LayoutInflater.from(context).inflate(R.layout.component_bottom_tabbar, this);

                operationsTab = findViewById(R.id.operationTabBarTab);
                moreTab = findViewById(R.id.tabbar_tab_more);
                usersTab = findViewById(R.id.tabbar_tab_users);

                // One listener object serves all three tabs, and it is given this bar so it can
                // reach the tab fields and the selection.
                ViewClickListener7 tabClickListener = new ViewClickListener7(this);
                operationsTab.setOnClickListener(tabClickListener);
                usersTab.setOnClickListener(tabClickListener);
                moreTab.setOnClickListener(tabClickListener);

                // Starting with the operations tab keeps selectedTab non-null, which the swap in
                // case 3 relies on because it calls setSelected on the old tab without a null
                // check.
                selectedTab = operationsTab;
                selectedTab.setSelected(true);
                return null;
            }
            case 2: {
                Event2 event = (Event2) params[0];
                // Each known event first gives its tab's icon a new drawable and then moves the
                // selection to that tab. A default event leaves both the icons and the selection
                // unchanged.
                switch (event) {
                    case OPERATIONS:
                        operationsTab.icon
                                .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_operations_selected));
                        setSelectedTab(operationsTab);
                        return null;
                    case USERS:
                        usersTab.icon
                                .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_users_selected));
                        setSelectedTab(usersTab);
                        return  null;
                    // The more tab gets ic_configuration here, not a drawable named as a selected
                    // variant.
                    case MORE:
                        moreTab.icon
                                .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_configuration));
                        setSelectedTab(moreTab);
                        return null;
                    default:
                        return null;
                }
            }
            case 3: {
                TabBarItemView item = (TabBarItemView) params[0];
                // The old tab is deselected before the field is reassigned. If the same tab is
                // passed again, it is cleared and then set, so it ends up selected.
                selectedTab.setSelected(false);
                selectedTab = item;
                selectedTab.setSelected(true);
                return null;
            }
            // Puts a new shared listener on the three tabs without inflating anything. The tab
            // fields must already be set by initView, or these calls throw a NullPointerException.
            case 6: {
                ViewClickListener7 tabClickListener = new ViewClickListener7(this);
                operationsTab.setOnClickListener(tabClickListener);
                usersTab.setOnClickListener(tabClickListener);
                moreTab.setOnClickListener(tabClickListener);
                return null;
            }
            default:
                return null;
        }
    }

    private void bindListeners() {
        handleAction(586872);
    }

    public BottomTabBar(Context context) {
        super(context);

        initView(context);
    }

    public BottomTabBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public Object dispatch(int methodId, Object... params) {
        return this.handleAction(methodId, params);
    }

    public void setSelectedTab(TabBarItemView newTab) {
        handleAction(540711, newTab);
    }

    public void initView(Context context) {
        handleAction(382453, context);
    }

    public void updateTabIcon(Event2 viewId) {
        handleAction(514334, viewId);
    }

   public Object configurationTab;
}
