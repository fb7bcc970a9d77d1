package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a StringMultiMap back from a parcel. */
public class StringMultiMapCreator implements Parcelable.Creator<StringMultiMap> {

   public StringMultiMapCreator() {
   }

   @Override
   public StringMultiMap createFromParcel(Parcel parcel) {
      return new StringMultiMap(parcel);
   }

   @Override
   public StringMultiMap[] newArray(int size) {
      return new StringMultiMap[size];
   }
}
