/*
 * Reads Build constants that describe the running device and OS, in a component that injection can
 * build. Every getter except getVariant passes a code to building, and the remainder of that code,
 * modulo a seed-mixed divisor, picks which Build field is returned.
 */
package com.dortevik.revelocksdklib.utils.syswrap;

import android.os.Build;

import app.core.RandomSeeds;
import com.dortevik.revelocksdklib.utils.injection.Component;

@Component
public class DeviceInfo {
    /**
     * Returns null when no case matches. getSdkInt unboxes the result to int, so it depends on the
     * SDK_INT case being selected.
     */
    private Object building(final int instruction, final Object... params){
        switch(instruction % (0x7c9f1820 ^ RandomSeeds.current())) {
            case 1:
                return Build.BRAND;
            case 6:
                return Build.MODEL;
            case 4:
                return Build.HARDWARE;
            case 8:
                return Build.VERSION.SDK_INT;
            case 7:
                return Build.PRODUCT;
            case 3:
                return Build.FINGERPRINT;
            case 2:
                return Build.DEVICE;
            case 5:
                return Build.MANUFACTURER;
            default:
                return null;
        }
    }

    public String getBrand(){
        return  (String) building(0x3385);
    }
    public String getDevice(){
        return  (String) building(0x2EAFC);
    }
    public String getFingerprint(){
        return  (String) building(0x98F01);
    }
    public String getHardware(){
        return  (String) building(0x98F02);
    }
    public String getManufacturer(){
        return  (String) building(0x588B3);
    }
    public String getModel(){
        return  (String) building(0x2D13E);
    }
    public String getProduct(){
        return  (String) building(0x4D4D);
    }
    // Build variant (user, userdebug or eng)
    public String getVariant(){
        // Read directly, without going through building.
        return Build.TYPE;
    }
    public int getSdkInt(){
        return  (int) building(0x26A38);
    }
}
