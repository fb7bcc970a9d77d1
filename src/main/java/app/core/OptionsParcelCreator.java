/*
 * Rebuilds StringMultiMap objects from a Parcel and creates typed arrays of them for Android
 * parcelling; both Parcelable.Creator methods go through one dispatch switch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionsParcelCreator implements Parcelable.Creator {
   // Picks the operation from the remainder of the code.
   private Object dispatchInstance(int code, Object... args) {
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 680:
         Parcel parcel = (Parcel)args[0];
         StringMultiMap value = new StringMultiMap(parcel);
         return value;
      case 3075:
         int size = (Integer)args[0];
         // A size of zero gives an empty array, and a negative size throws
         // NegativeArraySizeException.
         return new StringMultiMap[size];
      default:
         return null;
      }
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.dispatchInstance(429290, parcel);
   }

   public Object dispatch(int code, Object... args) {
      return this.dispatchInstance(code, args);
   }

   @Override
   public Object[] newArray(int size) {
      return (Object[])this.dispatchInstance(464655, size);
   }
}
