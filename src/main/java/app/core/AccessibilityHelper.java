/*
 * Supplies accessibility info for a PlaylistPlayerView: after the platform delegate fills in a
 * node, a click action labelled with a string from the player's resources is added. The same step
 * is reachable through invoke, which forwards to the private dispatch, while dispatchStatic
 * exposes Math.nextAfter by numeric id.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityHelper extends View.AccessibilityDelegate {
    /**
     * Used only to look up the action label; the View parameter of the callback shadows this field
     * by name and is a separate value.
     */
    public final PlaylistPlayerView host;

    public AccessibilityHelper(PlaylistPlayerView host) {
        super();
        this.host = host;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Runs after the super call so the labelled click action is added to info the platform has
        // already filled in.
        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK,
                this.host.getResources().getString(PlayerStringIds.actionLabel)));
    }

    public static final double nextAfter(double start, double direction) {
        return Math.nextAfter(start, direction);
    }

    // Routes an encoded operation id to its implementation.
    private Object dispatch(int action, Object... params) {
        // The id is reduced modulo a value built from RandomSeeds.nextInt3(), and the remainder
        // picks the case; any remainder but 3 does nothing and returns null.
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                super.onInitializeAccessibilityNodeInfo((View) params[0], (AccessibilityNodeInfo) params[1]);
                AccessibilityNodeInfo accessibilityNodeInfo = (AccessibilityNodeInfo) params[1];
                accessibilityNodeInfo.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK,
                        host.getResources().getString(PlayerStringIds.actionLabel)));
                return null;
            default:
                return null;
        }
    }

    // Routes an encoded static operation id to its implementation.
    public static Object dispatchStatic(int encoded, Object... payload) {
        // Same reduction as dispatch; only remainder 2 calls Math.nextAfter, which needs two boxed
        // Double payloads.
        switch (encoded % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Math.nextAfter((double) payload[0], (double) payload[1]);
            default:
                return null;
        }
    }

    public Object invoke(int offset, Object... pairs) {
        return dispatch(offset, pairs);
    }
}
