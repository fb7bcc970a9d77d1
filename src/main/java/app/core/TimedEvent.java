/*
 * Adds an integer event code to ErrorRecord and carries it through Android Parcel serialization.
 * Overridden methods forward fixed codes to dispatchInternal. Codes it does not handle go, already
 * reduced, to the superclass dispatch.
 */
package app.core;

import android.os.Parcel;

public class TimedEvent extends ErrorRecord {
  /**
   * Written after the parent's fields and read back in the same position.
   */
  public final int eventCode;

  public TimedEvent(int id, long time, Throwable error, int code) {
    super(id, time, error);
    this.eventCode = code;
  }

  public TimedEvent(Parcel in) {
    // The parent reads its fields first, so eventCode must be read last to mirror writeToParcel.
    super(in);
    this.eventCode = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dispatchInternal(130266, dest, flags);
  }

  @Override
  public int describeContents() {
    return (Integer) dispatchInternal(46910);
  }

    private Object dispatchInternal(int i, Object... params) {
        Number var = null;
        int a2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (a2) {
            case 752:
                var = 0;
                break;
            case 4980:
                Parcel data = (Parcel) params[0];
                // Parent fields first, then eventCode, matching the read order of the Parcel
                // constructor.
                super.writeToParcel(data, (Integer) params[1]);
                data.writeInt(this.eventCode);
                break;
            case 5573:
                // Boxed as Byte, unlike the Integer branches, so only a (Byte) cast such as the
                // one in getFlags can unbox it.
                var = (byte) 5;
                break;
            case 6511:
                var = this.eventCode;
                break;
            default:
                // Passes the reduced code a2, not the original i, to ErrorRecord.dispatch.
                return super.dispatch(a2, params);
        }
        return var;
    }

    @Override
    public byte getFlags() {
        return (Byte) dispatchInternal(361649);
    }

    @Override
    public Object dispatch(int i, Object... params) {
        return dispatchInternal(i, params);
    }

    @Override
    public int getCount() {
        return (Integer) dispatchInternal(46075);
    }
}
