/*
 * Holds saved state for a Preference that carries one int, savedValue, through a Parcel. The
 * Parcel constructor reads the base state first and then the int. writeToParcel, through
 * dispatchWrite, writes them in that same order, so both sides match. CREATOR is a
 * ParcelableItemCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;

public class PreferenceSavedState extends Preference.BaseSavedState {
        public int savedValue;

        public PreferenceSavedState(Parcel source) {
            super(source);
            savedValue = source.readInt();
        }

        
        public PreferenceSavedState(Parcelable superState) {
            // With this constructor savedValue keeps its default of 0 until it is set.
            super(superState);
        }

        @Override
        public  void writeToParcel(Parcel dest, int flags) {
       dispatchWrite(229176, dest, flags);
    } 
        
        private Object dispatchWrite(int arg2, Object... arg3) {
        switch (arg2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
case 4980:
{
// flags arrives boxed in arg3[1] and is unboxed for the base write. The base state goes first so
// that the read order matches.
super.writeToParcel(((android.os.Parcel)arg3[0]), ((java.lang.Integer)arg3[1]));
((android.os.Parcel)arg3[0]).writeInt(savedValue);


return null;
}
 } 
// When the id matches no case, nothing is written.
return null; 
        } 
        public static final Parcelable.Creator<PreferenceSavedState> CREATOR
                = new ParcelableItemCreator();
        
public  Object dispatchCall(int callId, Object... args) { 
    return dispatchWrite(callId, args);


}
}
