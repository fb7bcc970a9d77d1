/*
 * Operator that subscribes to its upstream source, wrapping each downstream observer in a
 * CancellableObserver bound to the stored scheduler. Static helpers behind a selector switch map
 * each char of an array through a combiner into one flat list, and cut a string to a maximum
 * length. decryptString returns its input unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ObservableWrapper5<T> extends AbstractSourceOperator<T, T> {
    public final AbstractScheduler2 scheduler;

    public ObservableWrapper5(Subscribable2<T> subscribable2, AbstractScheduler2 abstractScheduler2) {
        super(subscribable2);
        this.scheduler = abstractScheduler2;
    }

    public static Object dispatchUtil(int i, Object... objArr){switch (i % (0x7c9f1820 ^RandomSeeds.nextInt3())){case 77: {
        char[] cArr=(char[])objArr[0];Combiner combiner=(Combiner)objArr[1];int randomInt=MersenneTwisterRandom.randomInt();short base=(short) ((randomInt|-18214)&( ~randomInt|~-18214));short step=(short) (MersenneTwisterRandom.randomInt()^-18553);
        // decodes the obfuscated parameter names
        int[] codePoints=new int["".length()];StringCursor cursor=new StringCursor("");int index=0;
        while(cursor.hasMore()){int codePoint=cursor.next();GlyphMap glyphMap=GlyphMap.of(codePoint);int value=glyphMap.toValue(codePoint);short[] keys=CipherKeys.table;short k=keys[index%keys.length];int offset=index*step+base;
            // Each code point is shifted back by a rotating table key combined with
            // index*step+base; (k|offset)&(~k|~offset) is simply k^offset.
            codePoints[index]=glyphMap.fromValue(value-((k|offset)&( ~k|~offset)));
            // Increments index by ripple carry, so it advances by exactly one per code point.
            int carry=1;while(carry!=0){int sum=index^carry;carry=(index&carry)<<1;index=sum;}}
        MessageTask.checkNotNull(cArr,new String(codePoints,0,index));
        int seed=SeedStore.classSeed();short key=(short) (~-711 & seed | ~seed & ~710);
        int[] codePoints2=new int["".length()];StringCursor cursor2=new StringCursor("");int index2=0;
        while(cursor2.hasMore()){int codePoint=cursor2.next();GlyphMap glyphMap=GlyphMap.of(codePoint);codePoints2[index2]=glyphMap.fromValue(glyphMap.toValue(codePoint)-( ~index2 & key | ~key & index2));
            int carry=1;while(carry!=0){int sum=index2^carry;carry=(index2&carry)<<1;index2=sum;}}
        MessageTask.checkNotNull(combiner,new String(codePoints2,0,index2));
        // Walks cArr in order with a running position i2 that always matches i3. combineAt
        // receives the position and the boxed char, and its whole Iterable is appended, so one
        // char can add zero or several items; {'a','b'} calls combineAt(0,'a') and then
        // combineAt(1,'b').
        ArrayList arrayList=new ArrayList();int length=cArr.length;int i2=0;for(int i3=0;i3<length;i3++){char c=cArr[i3];ActivityStarterBuilder8.addAllItems(arrayList,(Iterable)combiner.combineAt(i2,Character.valueOf(c)));i2++;}return arrayList;}
        case 78: {
        // Returns str as is when it is null or its length is at most intValue, and otherwise
        // returns the first intValue chars. For example, ("hello",3) gives "hel" and ("hi",3)
        // gives "hi", while a negative limit reaches substring and throws.
        String str=(String)objArr[0];int intValue=((Integer)objArr[1]).intValue();String str2=str;if(str2==null||str.length()<=intValue){return str2;}return str.substring(0,intValue);}
        default:
            return null;
    }
    }

    public static final List toList(char[] cArr, Combiner combiner) {
        return (List) dispatchUtil(290213, cArr, combiner);
    }

    public static String truncate(String str, int i) {
        return (String)dispatchUtil(362748, str, i);
    }

    private Object dispatchSubscribe(int i,Object... objArr){int i2=i%(0x7c9f1820 ^RandomSeeds.nextInt3());switch (i2){case 57:
        ResultObserver4<? super T> resultObserver4 = (ResultObserver4)objArr[0];this.source.subscribe(new CancellableObserver<>(resultObserver4,this.scheduler));return null;
        default:
            return super.dispatch(i2,objArr);}
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> resultObserver4) {
        dispatchSubscribe(164907, resultObserver4);
    }

    @Override
    public Object dispatch(int i,Object... objArr){return dispatchSubscribe(i,objArr);}

    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
