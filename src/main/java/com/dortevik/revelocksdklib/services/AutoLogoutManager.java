/*
 * Watches the session's access token and, once per new token, either runs the configured logout
 * action or shows a countdown dialog that ends by finishing the host activity. enable() compares
 * the current token with the last one it handled in lastMessage, and disable() clears that record
 * so the same token is handled again. All UI work is posted to the main looper: ShowDialogTask
 * builds and shows the dialog, then CountdownTask reposts itself once a second until it reaches
 * zero. LogoutTask calls the logout action on the main thread, and its result picks which message
 * is logged.
 */
package com.dortevik.revelocksdklib.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dortevik.revelocksdklib.AutoLogoutAction;
import com.dortevik.revelocksdklib.utils.ActivityCloser;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import java.util.Locale;

import app.core._u419_5;
import app.core._u42a_5;
import app.core.u13a1__10;
import app.core.u13a1u40f;
import app.core.u16du16d;
import app.core.u1d3u40d;
import app.core.u3beu4eae;
import app.core.u41au419;
import app.core.u42du3bd;
import app.core.u480u481;
import app.core.u4e4cu1d8;
import app.core.u4eafu41a;
import app.core.u5d8u16a;
import app.core.u5d9u419;

@Component
public class AutoLogoutManager implements SecureFlagControl {
    /**
     * Both labels are assigned only once, by the static initializer below, and are never changed
     * after that.
     */
    public static final String PRIMARY_LABEL;
    public static final String SECONDARY_LABEL;
    /**
     * Number of one-second ticks before the activity is closed: the dialog opens showing 5 and
     * then shows 4, 3, 2, 1 and 0, so it closes after about five seconds.
     */
    public static final int countdownSeconds = 5;
    public final Context context;
    public final ActivityCloser uiHelper;
    public final Logger2 dispatcher;
    public final SessionState session;
    /**
     * Holds the access token that enable() last acted on; the empty string means no token has been
     * handled yet.
     */
    public String lastMessage = "";
    /**
     * When this is null, enable() falls back to the countdown dialog instead of calling an action.
     */
    public AutoLogoutAction logoutAction;

    // Decodes the two label texts.
    static {
        // Each (a | b) & (~a | ~b) expression in this block is a | b with the shared bits removed,
        // that is a ^ b, so the offset and step are seeds XORed with fixed masks.
        int baseMask = (0x36674fae | 0xc998bb8c) & (~912740270 | ~-912737396);
        int stepSeed = u13a1__10.Ǖ();
        int stepMask = (stepSeed | 0x682a0838) & (~stepSeed | ~1747585080);
        int offsetSeed = u13a1__10.Ǖ();
        short offset = (short) (~baseMask & offsetSeed | ~offsetSeed & baseMask);
        int multiplierSeed = u13a1__10.Ǖ();
        short step = (short) ((multiplierSeed | stepMask) & (~multiplierSeed | ~stepMask));
        int[] codePoints = new int[""
                .length()];
        u4eafu41a reader = new u4eafu41a("");
        int length = 0;
        // For character i, the code point is reduced by the table entry XOR (i * step + offset);
        // for example, i = 2, step = 3 and offset = 10 give a shift of 16.
        while (reader.ξǖ()) {
            int codePoint = reader.Ꭳǖ();
            u13a1u40f codec = u13a1u40f.Ǖ(codePoint);
            int value = codec.я亱(codePoint);
            short[] table = _u419_5.Ǖ;
            short tableValue = table[length % table.length];
            int product = length * step;
            // (x & y) + (x | y) always equals x + y, so shift is simply product plus offset.
            int shift = (product & offset) + (product | offset);
            codePoints[length] = codec.ך亱(value - ((tableValue | shift) & (~tableValue | ~shift)));
            // This carry loop adds 1 to length without using +, and it also moves the write
            // position to the next slot.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        PRIMARY_LABEL = new String(codePoints, 0, length);
        int secondMask = (0x2b78533c | 0x7eab19db) & (~729305916 | ~2125142491);
        int keyMask = ~-1439910749 & secondMask | ~secondMask & 0xaa2cb4a3;
        int keySeed = u41au419.Ǖ();
        short key = (short) ((keySeed | keyMask) & (~keySeed | ~keyMask));
        int[] secondCodePoints = new int["".length()];
        u4eafu41a secondReader = new u4eafu41a("");
        int secondLength = 0;
        while (secondReader.ξǖ()) {
            int codePoint = secondReader.Ꭳǖ();
            u13a1u40f codec = u13a1u40f.Ǖ(codePoint);
            secondCodePoints[secondLength] = codec.ך亱(codec.я亱(codePoint) - (key ^ secondLength));
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        SECONDARY_LABEL = new String(secondCodePoints, 0, secondLength);
    }

    @Inject
    public AutoLogoutManager(Context context, ActivityCloser uiHelper, SessionState session) {
        this.context = context;
        this.uiHelper = uiHelper;
        this.session = session;
        this.dispatcher = new Logger2(this);
    }

    /**
     * These static accessors let the separate Runnable classes reach the manager's private dialog
     * and countdown methods.
     */
    public static AutoLogoutAction logoutActionOf(AutoLogoutManager manager) {
        return manager.logoutAction;
    }

    public static String messageFor(AutoLogoutManager manager, int seconds) {
        return manager.getMessage(seconds);
    }

    public static void scheduleCountdown(AutoLogoutManager manager, AlertDialog dialog, int secondsLeft) {
        manager.updateDialog(dialog, secondsLeft);
    }

    public static Logger2 dispatcherOf(AutoLogoutManager manager) {
        return manager.dispatcher;
    }

    public static AlertDialog openDialog(AutoLogoutManager manager) {
        return manager.buildDialog();
    }

    public static void closeActivity(AutoLogoutManager manager) {
        manager.dismissDialog();
    }

    // A new access token runs the logout action, or shows the countdown dialog when none is set.
    @Override
    public void enable() {
        // A null token fails the first test and goes to the else branch, which only logs; the same
        // token seen again also only logs.
        String currentKey = session.getAccessToken();
        if (currentKey != null && !lastMessage.equals(currentKey)) {
            int keySeed = u1d3u40d.Ǖ();
            int shiftSeed = u1d3u40d.Ǖ();
            dispatcher.logFormatted(u16du16d.ξ("",
                    (short) ((keySeed | 0xffffef95) & (~keySeed | ~-4203)), (short) (~-17368 & shiftSeed | ~shiftSeed & ~0x43d7)),
                    session.getAccessToken());
            if (logoutAction == null) {
                showDialog();
                int startSeed = u3beu4eae.Ǖ();
                short start = (short) ((startSeed | 0xffffd908) & (~startSeed | ~-9976));
                int addendSeed = u3beu4eae.Ǖ();
                short addend = (short) ((addendSeed | 0xffffa89f) & (~addendSeed | ~-22369));
                int[] codePoints = new int["".length()];
                u4eafu41a reader = new u4eafu41a("");
                int length = 0;
                while (reader.ξǖ()) {
                    int codePoint = reader.Ꭳǖ();
                    u13a1u40f codec = u13a1u40f.Ǖ(codePoint);
                    int value = codec.я亱(codePoint) - (start + length);
                    int carry = addend;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codePoints[length] = codec.ך亱(value);
                    length++;
                }
                dispatcher.logFormatted(new String(codePoints, 0, length));
            } else {
                // The action is run from the main looper, not from the thread that called
                // enable().
                postOnMain(new LogoutTask(this));
            }
            // The token is recorded even on the dialog path, so a second enable() with the same
            // token does not open another dialog.
            lastMessage = currentKey;
        } else {
            int seed = u1d3u40d.Ǖ();
            dispatcher.logFormatted(_u42a_5.___133("",
                    (short) (~-18941 & seed | ~seed & ~0x49fc)), session.getAccessToken());
        }
    }

    @Override
    public void disable() {
        // After this, isEnabled() reports false and the next enable() acts on the current token
        // even if it has not changed.
        lastMessage = "";
        int keySeed = u5d9u419.Ǖ();
        int shiftSeed = u5d9u419.Ǖ();
        dispatcher.logFormatted(u42du3bd._҇("", (short) (~-28695 & keySeed | ~keySeed & ~0x7016),
                (short) ((shiftSeed | 0xffffe4ac) & (~shiftSeed | ~-6996))));
    }

    @Override
    public boolean isEnabled() {
        // Returns false whenever the token is null, because the empty-or-token string never equals
        // null.
        return lastMessage.equals(session.getAccessToken());
    }

    public void setLogoutAction(AutoLogoutAction logoutAction) {
        this.logoutAction = logoutAction;
    }

    private void showDialog() {
        // The casts in isVisible() and dismissDialog() depend on this check, so dialogs only ever
        // appear for an Activity context.
        if (!(context instanceof Activity)) return;
        if (!isVisible()) {
            lastMessage = "";
            return;
        }
        postOnMain(new ShowDialogTask(this));
    }
    private boolean isVisible() {
        return ((Activity) context).isFinishing() == false;
    }
    private void postOnMain(Runnable runnable) {
        postOnMainDelayed(runnable, 0);
    }
    private void postOnMainDelayed(Runnable runnable, int ms) {
        // A fresh Handler on the main looper makes every task run on the UI thread, whatever
        // thread posted it; a delay of zero or less posts it with no delay.
        Handler handler = new Handler(Looper.getMainLooper());
        if (ms > 0) {
            handler.postDelayed(runnable, ms);
        } else {
            handler.post(runnable);
        }
    }
    /**
     * show() both displays and returns the dialog, so this must run on the main thread. Because
     * the dialog cannot be cancelled, it stays up until the countdown finishes the activity.
     */
    private AlertDialog buildDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        short titleKey = (short) (u5d8u16a.Ǖ() ^ 0x7721);
        int titleSeed = u5d8u16a.Ǖ();
        return builder
                .setTitle(u480u481.Ꭳ("", titleKey,
                        (short) (~2993 & titleSeed | ~titleSeed & 0xbb1)))
                .setMessage(getMessage(countdownSeconds))
                .setCancelable(false)
                .show();
    }
    private void updateDialog(AlertDialog dialog, int secondsLeft) {
        // Each call schedules exactly one tick, one second later; CountdownTask chains these
        // calls.
        postOnMainDelayed(new CountdownTask(this, secondsLeft, dialog), 1000);
    }
    private String getMessage(int seconds) {
        int seed = u1d3u40d.Ǖ();
        // Locale.ENGLISH keeps the number formatting the same whatever the device locale is.
        return String.format(Locale.ENGLISH, u4e4cu1d8.Ǘ("",
                (short) ((seed | 0xffffa8c6) & (~seed | ~-22330)), (short) (u1d3u40d.Ǖ() ^ 0xffffc8ed)), seconds);
    }
    private void dismissDialog() {
        // Finishing the activity also takes the dialog down; no separate dismiss call is made.
        uiHelper.finishActivity((Activity) context);
    }
}
