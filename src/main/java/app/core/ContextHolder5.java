/*
 * Holds an Android Context in a public, mutable field.
 */
package app.core;

import android.content.Context;

public final class ContextHolder5 extends NotificationConfigBean {

    public Context context;

    public ContextHolder5(Context context) {
        this.context = context;
    }

}
