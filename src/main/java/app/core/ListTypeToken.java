/*
 * Gson type token for List<ApiError> that also holds two static helpers behind a selector switch.
 * One does a linear search of a PriorityQueue for a BitmapTile equal to a given one, and the other
 * wraps a short array in a list view after a null check.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public final class ListTypeToken extends TypeToken<List<ApiError>> {
    public static BitmapTile findInQueue(PriorityQueue priorityQueue, BitmapTile bitmapTile) {
        return (BitmapTile)dispatchStatic(270361, priorityQueue, bitmapTile);
    }

    public static Object dispatchStatic(int i, Object... objArr){switch (i % (0x7c9f1820 ^RandomSeeds.nextInt3())){case 7: {
        // The search walks the queue's iterator order, not priority order, and returns the stored
        // element equal to bitmapTile rather than the argument itself. An empty queue or no match
        // returns null.
        PriorityQueue priorityQueue=(PriorityQueue)objArr[0];BitmapTile bitmapTile=(BitmapTile)objArr[1];Iterator it=priorityQueue.iterator();BitmapTile candidate;do{if(!it.hasNext()){return null;}candidate=(BitmapTile)it.next();}while(!candidate.equals(bitmapTile));return candidate;}
        case 8: {
        short[] keysArr=(short[])objArr[0];int classSeed=SeedStore.classSeed();short key=(short) ((classSeed|-30356)&( ~classSeed|~-30356));
        // decodes an obfuscated parameter name
        int[] codePoints=new int["".length()];StringCursor cursor=new StringCursor("");int index=0;
        while(cursor.hasMore()){int codePoint=cursor.next();GlyphMap glyphMap=GlyphMap.of(codePoint);codePoints[index]=glyphMap.fromValue(glyphMap.toValue(codePoint)-(key^index));
            // Adds one to index by ripple carry. For index 2 the first pass gives sum 3 and carry
            // 0; for index 1 it takes two passes, giving 0 with carry 2 and then 2.
            int carry=1;while(carry!=0){int sum=index^carry;carry=(index&carry)<<1;index=sum;}}
        // A null keysArr fails the check before any view is built.
        MessageTask.checkNotNull(keysArr,new String(codePoints,0,index));ShortArrayView shortArrayView=new ShortArrayView(keysArr);return shortArrayView;}
        default:
            return null;
    }
    }

    public static final List asList(short[] sArr) {
        return (List)dispatchStatic(191234, new Object[]{sArr});
    }
}
