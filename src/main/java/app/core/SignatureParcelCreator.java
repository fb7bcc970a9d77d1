/*
 * Parcelable creator for PageRecord. createFromParcel and newArray each pass an id through
 * dispatch, which reduces it by a runtime key. The selected case either reads a PageRecord from
 * the parcel or allocates a PageRecord array of the requested size. Unmatched keys yield null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignatureParcelCreator implements Parcelable.Creator {



    private Object dispatch(int id, Object ... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 680: {
                return new PageRecord(((Parcel) args [ 0 ]));
            }
            case 3075: {
                return new PageRecord[(((Integer) args [ 0 ]).intValue())];
            }
            default:
            
        } 
        return null;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return dispatch(java.lang.Integer.valueOf(60026), new Object[] {
                in
            });
    }

    @Override
    public Object[] newArray(int size) {
        return ((Object[]) dispatch(java.lang.Integer.valueOf(29451), new Object[] {
                Integer.valueOf(size)
            }));
    }

    public Object invoke(int id, Object ... args) {
        return dispatch(id, args);
    }

}
