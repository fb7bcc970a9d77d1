/*
 * Reads values from Settings.Secure through an injectable component. getInt and getString pass the
 * resolver and the setting name to querySecure, which picks the platform call by the remainder of
 * a code modulo a seed-mixed divisor. Any Throwable is rethrown unchanged, including
 * SettingNotFoundException when an int setting is missing, and this is how that declared exception
 * reaches callers of getInt.
 */
package com.dortevik.revelocksdklib.utils.syswrap;

import android.content.ContentResolver;
import android.provider.Settings;

import app.core.RandomSeeds;
import com.dortevik.revelocksdklib.utils.injection.Component;

@Component
public class SecureSettings {

    public int getInt(ContentResolver resolver, String name) throws Settings.SettingNotFoundException {
        return (int) querySecure(0x63CFD , resolver , name );
    }
    public String getString(ContentResolver resolver, String name) {
        return  (String) querySecure(0x31E80 , resolver , name );
    }
    private Object querySecure(final int query, final Object... params) {
        try {
            switch (query % (0x7c9f1820 ^ RandomSeeds.current())) {
                case 1:
                    // params must hold a ContentResolver followed by a String name, in that order.
                    return Settings.Secure.getInt((ContentResolver) params[0], (String) params[1]);
                case 2:
                    return Settings.Secure.getString((ContentResolver) params[0], (String) params[1]);
                default:
                    return null;
            }
        }catch (Throwable e){
            throw sneakyThrow(e);
        }

    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
