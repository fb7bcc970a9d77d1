package app.core;

public class StringMultiMapCreator implements android.os.Parcelable.Creator<Object> {

   public Object createFromParcel(android.os.Parcel parcel) {
      return null;
   }

   public Object[] newArray(int size) {
      return new Object[size];
   }

   public StringMultiMapCreator() {
   }
}
