/*
 * Holds a task's name, message, timestamp, flags, priority and item list, and every getter and
 * setter goes through one opcode switch. Setters box their argument into the varargs array, and
 * the switch unboxes it with a cast. Getters return the field boxed, and the public method casts
 * it back. A remainder that matches no case returns null.
 */
package com.dortevik.revelocksdklib.models.internal;

import java.util.ArrayList;
import java.util.List;

import app.core.RandomSeeds;

public class Task2 {
    /**
     * Final and created once, so the list's identity never changes; the items branch returns this
     * list itself, so callers' additions land here.
     */
    public final List<Item> items = new ArrayList<>();
    public String name;
    public String message;
    public long timestamp;
    public boolean enabled;
    public boolean active;
    public int priority;

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return timestamp;
            case 2:
                // The cast expects an Integer, which setPriority's int becomes through autoboxing.
                priority = (Integer) args[0];
                return null;
            case 3:
                // setTimestamp's long is autoboxed to Long, matching this cast; an Integer passed
                // through invoke would throw ClassCastException.
                timestamp = (Long) args[0];
                return null;
            case 4:
                name = (String) args[0];
                return null;
            case 5:
                active = (Boolean) args[0];
                return null;
            case 6:
                return name;
            case 7:
                message = (String) args[0];
                return null;
            case 8:
                enabled = (Boolean) args[0];
                return null;
            case 9:
                return items;
            case 10:
                return priority;
            case 11:
                return message;
            case 12:
                return active;
            case 13:
                return enabled;
            default:
                return null;
        }
    }

    public String getName() {
        return (String) dispatch(474774);
    }

    public void setName(String name) {
        dispatch(323110, name);
    }

    public String getMessage() {
        return (String) dispatch(646223);
    }

    public void setMessage(String message) {
        dispatch(501151, message);
    }

    public long getTimestamp() {
        return (Long)  dispatch(336295);
    }

    public void setTimestamp(long timestamp) {
        dispatch(560493, timestamp);
    }

    public int getPriority() {
        return (Integer) dispatch(553906);
    }

    public void setPriority(int priority) {
        dispatch(619838, priority);
    }

    public boolean isActive() {
        return (Boolean)  dispatch(402246);
    }

    public void setActive(boolean active) {
        dispatch(276953, active);
    }

    public boolean isEnabled() {
        return (Boolean)  dispatch(375871);
    }

    public void setEnabled(boolean enabled) {
        dispatch(356084, enabled);
    }

    public List<Item> getItems() {
        return (List<Item>)  dispatch(6603);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
