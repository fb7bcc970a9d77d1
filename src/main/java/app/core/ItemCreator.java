/*
 * Parcelable.Creator that rebuilds EnrollmentState objects from a Parcel and makes arrays of them
 * for Android's parceling. One branch reads two ints and four longs in a fixed order. The other
 * allocates an array of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
   // Runs the branch chosen by the selector code that each public method passes.
   private Object dispatch(int selector, Object... args) {
      Object result;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 680:
         Parcel parcel = (Parcel)args[0];
         EnrollmentState state = new EnrollmentState();
         result = state;
         // The reads go state, reason, endTime, startTime, token, durationMs; they must match the
         // order the writing side used, or values land in the wrong fields.
         state.setState(parcel.readInt());
         state.reason = parcel.readInt();
         state.endTime = parcel.readLong();
         state.startTime = parcel.readLong();
         state.token = parcel.readLong();
         state.durationMs = parcel.readLong();
         break;
      case 3075:
         // The new array is sized by the caller and holds only nulls until it is filled.
         result = new EnrollmentState[(Integer)args[0]];
         break;
      default:
         result = null;
      }

      return result;
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.dispatch(271034, parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return (Object[]) this.dispatch(253647, size);
   }

   public Object invoke(int selector, Object... args) { return dispatch(selector, args); }
}
