/*
 * Implements zzn so that each request branch only casts its arguments and reports false, sending
 * nothing. Each overload passes its own key to a private dispatcher that selects a branch by the
 * key's runtime remainder.
 */
package com.google.android.gms.gcm;

import android.content.ComponentName;

import app.core.RandomSeeds;

/**
 * Performs no operations when called.
 */
public final class zzo implements zzn {
    // The operation code is reduced modulo a runtime value before it is dispatched.
    private Object perform(int key, Object ... args) {
		// A remainder that matches no case label skips the switch and returns null.
		switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 5109:
            // The casts still check argument types; a wrong type throws ClassCastException before
            // false is returned.
            ComponentName cComponent = (ComponentName) args[0];
            return false;
        case 5110:
            cComponent = (ComponentName) args[0];
            String taskTag = (String) args[1];
            return false;
        case 5111:
            Task task = (Task) args[0];
            return false;
		}
		return null;
	}
	@Override
    public final boolean zzd(Task task) {
        // Unboxes whatever the dispatcher returns for this key.
        return (Boolean) perform(235901, task);
    }

    @Override
    public final boolean zzd(ComponentName component, String taskTag) {
        return (Boolean) perform(638134, component, taskTag);
    }

    @Override
    public final boolean zzd(ComponentName component) {
        return (Boolean) perform(90831, component);
    }

	@Override
	public Object dispatch(int opcode, Object... args) {
		// Exposes the dispatcher directly.
		return perform(opcode, args);
	}
}
