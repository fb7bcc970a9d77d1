/*
 * Runnable that, when run, posts a stored Notification under its id through a
 * NotificationDispatcher, using the internal dispatchTask switch. The static helpers either build
 * a NestedStringMap backed by a new HashMap, or pass a long array with a new TreeSet to
 * TakeWhileSubscriber.addAllLongs and return the result as a SortedSet.
 */
package app.core;

import android.app.Notification;

import java.util.Collection;
import java.util.HashMap;
import java.util.SortedSet;
import java.util.TreeSet;

public class NotifyTask implements Runnable {

    public final NotificationDispatcher manager;
    public final int notificationId;
    public final Notification notification;


    public NotifyTask(NotificationDispatcher manager, int notificationId, Notification notification) {
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
    }


    /**
     * The case is chosen from commandCode modulo a runtime value, and unmatched codes do nothing
     * and return null.
     */
    private Object dispatchTask(int commandCode, Object... args) {
        switch (commandCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            // Posts with the id and notification captured at construction.
            case 4085:       manager.postNotification(notificationId, notification); return null;
            default:      return null;
        }
    }


    @Override
    public void run() {
        dispatchTask(571169);
    }


    public Object dispatch80(int commandCode, Object... args) {
        return dispatchTask(commandCode, args);
    }


    public static NestedStringMap getInstance() {
        return (NestedStringMap) dispatchStatic(145070);
    }


    public static final SortedSet toSortedSet(long[] array) {
        return (SortedSet) dispatchStatic(13191, array);
    }


    public static Object dispatchStatic(int commandCode, Object... args) {
        switch (commandCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            // A new map is built each time this case runs, so callers never share one.
            case 2:        return new NestedStringMap(new HashMap<>());
            // The array must be non-null; addAllLongs fills the new TreeSet, which is then
            // returned as a SortedSet.
            case 3:        { long[] array = (long[]) args[0]; MessageTask.checkNotNull(array, ""); return (SortedSet) TakeWhileSubscriber.addAllLongs(array, (Collection) new TreeSet<>()); }
            default:      return null;
        }
    }

}
