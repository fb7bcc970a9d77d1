/*
 * Parcelable record of a key, a path and a timestamp, with a hash derived from key and path the
 * first time it is requested. The public accessors and the Parcelable methods all route through
 * dispatchFields, which picks the field to return, or the parcel writes, from the remainder of the
 * code it is given. Only key, path and timestamp are parceled; the hash is not, so a record
 * rebuilt from a Parcel recomputes it when first asked.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PageRecord implements Parcelable {
    public String key;
    public String path;
    public long timestamp;
    public int hash;

    private Object dispatchFields(int i, Object... os) {
        Number result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // computed once and cached; 0 means not yet computed
                int h = hash;
                if (h == 0) {
                    h = FileGuard.computeHash(key, path);
                    hash = h;
                }
                result = h;
                break;
            }
            case 2:
                result = timestamp;
                break;
            case 752:
                result = (Integer) 0;
                break;
            // Writes key, path, then timestamp, which is exactly the order the Parcel constructor
            // reads them back. Changing one side without the other corrupts unparceled records.
            case 4980: {
                Parcel dest = (Parcel) os[0];
                dest.writeString(key);
                dest.writeString(path);
                dest.writeLong(timestamp);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * 实现Parcelable代码
     */
    public static final Creator<PageRecord> CREATOR = new SignatureParcelCreator();

    @Override
    public int describeContents() {
        int i = (int) dispatchFields(752);
        return i;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchFields(143454, dest, flags);
    }

    /**
     * 直接使用的构造方法
     */
    public PageRecord(String key, String path, long timestamp) {
        this.key = key;
        this.path = path;
        this.timestamp = timestamp;
    }

    /**
     * 实现序列化必须添加的方法
     */
    public PageRecord(Parcel source) {
        this.key = source.readString();
        this.path = source.readString();
        this.timestamp = source.readLong();
    }

    public Object dispatch(int i, Object... os) {
        return dispatchFields(i, os);
    }

    public long getTimestamp() {
        // The Number from dispatchFields is cast to Long, so the selected branch must box a long.
        return (Long) dispatchFields(52754);
    }

    public int getHash() {
        return (Integer) dispatchFields(435205);
    }
}
