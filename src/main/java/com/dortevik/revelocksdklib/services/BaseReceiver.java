/*
 * Base for broadcast receivers with a lifecycle. Subclasses supply the receiver through
 * createReceiver, and this class registers it against a fixed intent filter, with callbacks
 * delivered on the TaskExecutor's handler. The registered flag makes repeat register or unregister
 * calls do nothing. isActive and stop map the Lifecycle calls onto register and unregister, and
 * both always report true.
 */
package com.dortevik.revelocksdklib.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.JsonMapAccessor;
import app.core.Pair4;
import app.core.RandomSource;
import app.core.StringCharReader;

/**
 * Base receiver class that provides common receiver logic
 */
public abstract class BaseReceiver implements Lifecycle {
    public final Context context;
    public final TaskExecutor settings;
    public final IntentFilter filter;
    /**
     * True between register and unregister; both check it first, so repeated calls are no-ops.
     */
    public boolean registered = false;

    public BaseReceiver(Context context, TaskExecutor settings, IntentFilter filter) {
        this.context = context;
        this.settings = settings;
        this.filter = filter;
    }

    public BaseReceiver(Context context, TaskExecutor settings, String action) {
        // Convenience form that builds a filter matching just the one action.
        this(context, settings, new IntentFilter(action));
    }

    /**
     * Abstract method to create platform receiver
     */
    public abstract BroadcastReceiver createReceiver();

    private void log(String message) {
        // Only walks the filter's actions; the message is not written anywhere
        for (int i = 0; i < filter.countActions(); i++) {
            filter.getAction(i);
        }
    }

    public void register() {
        if (!registered) {

            // The log message is decoded only when info logging is on, so the cost is skipped
            // otherwise.
            if (Logger2.isInfoEnabled()) {
                log(JsonMapAccessor.decode("", (short) (RandomSource.seed() ^ 0xfffffb16)));
            }

            // Each registration takes a fresh receiver from createReceiver. A null permission lets
            // any sender reach it, and onReceive runs on the thread of the TaskExecutor's handler.
            context.registerReceiver(createReceiver(), filter, null, settings.getHandler());
            registered = true;
        }
    }

    /**
     * Unregister receiver
     */
    public void unregister() {
        if (registered) {

            if (Logger2.isInfoEnabled()) {
                short key = (short) (IntSource.seed() ^ 0xffff9030);
                // Builds the message one character at a time. Each output code is the input code
                // plus a mask from Pair4.values, cycled by index, XORed with twice the key plus
                // the index.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodecBase codec = CodecBase.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] masks = Pair4.values;
                    short mask = masks[index % masks.length];
                    int shift = key + key + index;
                    codes[index] = codec.fromCode((mask ^ shift) + code);
                    index++;
                }
                log(new String(codes, 0, index));
            }

            // The platform throws IllegalArgumentException when the receiver is not registered. It
            // is swallowed here, so the flag below is still reset.
            try {
                context.unregisterReceiver(createReceiver());
            } catch (IllegalArgumentException e) {
            }
            registered = false;
        }
    }

    /**
     * Register the receiver; always reports true
     */
    @Override
    public boolean isActive() {
        // Registers as a side effect, so calling isActive is what starts the receiver.
        register();
        return true;
    }

    /**
     * Stop the receiver
     */
    @Override
    public boolean stop() {
        unregister();
        return true;
    }
}
