/*
 * Error result that carries one extra int, errorCode2, and writes it to an Android Parcel after
 * the superclass state. The public overrides pass ids to dispatchParcel, whose cases return a
 * constant 0, a constant byte 5 or errorCode2, or write the parcel; unmatched remainders go to the
 * superclass dispatch.
 */
package app.core;

import android.os.Parcel;

public class CodedException extends ErrorResult {
   public final int errorCode2;

   public CodedException(int code, int type, Throwable cause, int errorCode2) {
      super(code, type, cause);
      this.errorCode2 = errorCode2;
   }

   public CodedException(Parcel parcel) {
      super(parcel);
      this.errorCode2 = parcel.readInt();
   }

   @Override
   public int getCount() {
      return (Integer)this.dispatchParcel(369181);
   }

   private Object dispatchParcel(int id, Object... args) {
      Number result = null;
      int caseId = id % (0x7c9f1820 ^ RandomSource.key());
      switch (caseId) {
      case 752:
         result = 0;
         break;
      case 4980: {
         Parcel parcel = (Parcel) args[0];
         // The write order must mirror the Parcel constructor, which reads the superclass fields
         // first and errorCode2 last; swapping them would misread the data.
         super.writeToParcel(parcel, (Integer) args[1]);
         parcel.writeInt(this.errorCode2);
         break;
      }
      case 5573:
         result = (byte) 5;
         break;
      case 6511:
         result = this.errorCode2;
         break;
      default:
         return super.dispatch(caseId, args);
      }
      return result;
   }

   @Override
   public int describeContents() {
      return (Integer)this.dispatchParcel(607400);
   }

   @Override
   public byte getFlags() {
      return (Byte)this.dispatchParcel(599033);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchParcel(id, args);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      this.dispatchParcel(618222, parcel, flags);
   }
}
