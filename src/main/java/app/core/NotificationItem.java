/*
 * Abstract holder for one notification's ids, text, icon and state, with a lazily looked-up
 * NotificationManager used to cancel it. Every accessor sends a fixed code to a single dispatcher,
 * whose branch is chosen by that code modulo 0x7C9F1820 XOR RandomSeeds.nextInt3(). State changes
 * take two steps: setPendingState stores the target value, and the commit branch later copies it
 * into state and calls onStateChanged, telling the subclass whether the value actually differed.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationItem {

    public int groupId;
    public int notificationId;
    public String title;
    public String text;
    public NotificationManager notificationManager;

    public int iconRes;

    /**
     * Both start at 0, so a commit before any setPendingState reports no change.
     */
    public int pendingState = 0;
    public int state = 0;

    public NotificationItem(int notificationId, String title, String text) {
        this.notificationId = notificationId;
        this.title = title;
        this.text = text;
    }

    /**
     * Called after state has already been updated; changed is true only when the committed
     * pendingState differed from the previous state.
     */
    public abstract void onStateChanged(boolean changed, int newState, boolean silent);

    private Object dispatch(int i, Object... os) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // The manager is fetched once from AppContextHolder3.appContext and kept in the
                // field for later cancels.
                if (notificationManager == null) {
                    Context context = AppContextHolder3.appContext;
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x5a95);
                    short step = (short) (RandomSeeds.nextInt3() ^ 0x191b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = length * step;
                        // (~key & offset | ~offset & key) is key XOR offset; with key 5 and offset
                        // 3 it yields 6, which is added to the code value.
                        codes[length] = codec.fromValue((~key & offset | ~offset & key) + value);
                        // increments length with carry addition
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    // A null result from the name lookup falls back to the class-based
                    // getSystemService overload before cancel is called.
                    notificationManager = (NotificationManager) context.getSystemService(new String(codes, 0, length));
                    if (notificationManager == null) notificationManager = context.getSystemService(NotificationManager.class); // the service-name literal was stripped
                }
                // Cancels by the current notificationId, so changing the id first makes this call
                // target the new id.
                notificationManager.cancel(notificationId);
                break;
            }
            case 2: {
                return text;
            }
            case 3: {
                return state;
            }
            case 4: {
                return iconRes;
            }
            case 5: {
                return title;
            }
            case 6: {
                return groupId;
            }
            case 7: {
                text = (String) os[0];
                break;
            }
            case 8: {
                notificationId = ((Integer) os[0]).intValue();
                break;
            }
            case 9: {
                iconRes = ((Integer) os[0]).intValue();
                break;
            }
            case 10: {
                pendingState = ((Integer) os[0]).intValue();
                break;
            }
            case 11: {
                title = (String) os[0];
                break;
            }
            case 12: {
                groupId = ((Integer) os[0]).intValue();
                break;
            }
            case 13: {
                boolean silent = (Boolean) os[0];
                // changed compares the old state with pendingState before the copy; e.g. state 1
                // and pendingState 2 give true, and state then becomes 2.
                boolean changed = (state != pendingState);
                state = pendingState;
                onStateChanged(changed, state, silent);
                break;
            }
        }
        return null;
    }

    public String getTitle() {
        return (String) dispatch(309920);
    }

    public void setGroupId(int i) {
        dispatch(197829, Integer.valueOf(i));
    }

    public void setText(String str) {
        dispatch(7, str);
    }

    public void setIconRes(int i) {
        dispatch(428622, Integer.valueOf(i));
    }

    public void setPendingState(int i) {
        dispatch(520934, Integer.valueOf(i));
    }

    public void setNotificationId(int i) {
        dispatch(211018, Integer.valueOf(i));
    }

    /**
     * dispatch's only Boolean-reading branch commits pendingState and hands this flag to
     * onStateChanged as its silent argument.
     */
    public void setSilent(boolean silent) {
        dispatch(118705, Boolean.valueOf(silent));
    }

    public void cancel() {
        dispatch(32971);
    }

    public String getText() {
        return (String) dispatch(19787);
    }

    /**
     * Unboxes the dispatch result, so a code that falls through to null throws
     * NullPointerException.
     */
    public int getGroupId() {
        return (Integer) dispatch(501147);
    }

    public void setTitle(String str) {
        dispatch(435215, str);
    }

    public int getState() {
        return (Integer) dispatch(13194);
    }

    public int getIconRes() {
        return (Integer) dispatch(13192);
    }

    public Object invokeDispatch(int n, Object... obs) {
        return dispatch(n, obs);
    }
}
