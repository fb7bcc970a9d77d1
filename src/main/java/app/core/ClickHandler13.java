/*
 * Listens for clicks on behalf of a `KeyboardView` and also offers two static helpers. `onClick`
 * passes through `dispatch` to `CustomKeyboardView.handleKeyInput` with the owner and 1. The
 * static `handle` either computes a delay from an int via `BackgroundSyncTask.computeDelay` and
 * `ObjectSource.DELAY_UNIT`, or gathers the leading elements of a double array that satisfy a
 * predicate.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickHandler13 implements View.OnClickListener {
  
  public final  KeyboardView owner;

  public ClickHandler13( KeyboardView owner) {
    this.owner = owner;
    }

  @Override public void onClick(View v) {
    dispatch(603290, v);
  }
   // static members forward here with their own id
   public static Object handle(int id,Object... args) {
switch(id%(0x7c9f1820^RandomSeeds.nextInt3())){ 
case 2:
return BackgroundSyncTask.computeDelay ((Integer) args[0],ObjectSource.DELAY_UNIT);
case 3:
double[] $this$takeWhile=(double[]) args[0];
KeyExtractor predicate=(KeyExtractor) args[1];
// decode the parameter name used by the null check
short arrayKey=(short) (RandomSeeds.nextInt3() ^ 0x1d15);
int[] arrayChars=new int["".length()];
CharCursor arrayCursor=new CharCursor("");
int arrayLength=0;
while (arrayCursor.hasNext()){
int codePoint=arrayCursor.next();
CharCodec codec=CharCodec.of(codePoint);
arrayChars[arrayLength]=codec.fromOffset((arrayKey ^ arrayLength) + codec.toOffset(codePoint));
arrayLength++;
}
NullChecks.checkParameter($this$takeWhile, new String(arrayChars,0,arrayLength));
int predicateSeed=SeedTable.next();
NullChecks.checkParameter(predicate, ShiftDecoder.decode("",(short) (predicateSeed ^ -14867)));
ArrayList counters=new ArrayList ();
int i=0;
int count=$this$takeWhile.length;
// Collection stops at the first rejected element, so later matches are dropped. For example,
// `[1.0, 2.0, 5.0, 3.0]` with "less than 4" gives `[1.0, 2.0]`.
while (i < count){
double byId=$this$takeWhile[i];
// The predicate's result is cast to `Boolean` and unboxed, so it must return a non-null `Boolean`.
if (!((Boolean) predicate.extractKey (byId))){
break;
}
counters.add (Double.valueOf (byId));
i++;
}
return (List) counters;
default:
break;
}
return null;
}

   private Object dispatch(int id,Object... args) {  
switch(id%(0x7c9f1820^RandomSeeds.nextInt3())){ 
case 3236:
View view=(View) args[0];
// The clicked view is not used; only the owner and the constant 1 are passed on.
CustomKeyboardView.handleKeyInput (this.owner,1,null);
return null;
default:
break;
}
return null;
}

    public static final long cacheDuration(int $this$computeDelay) {
        // The helper's result is cast to long for the caller.
        return (long) handle(237386,$this$computeDelay);
    }

    public static final List toList(double[] $this$takeWhile, KeyExtractor predicate){
          return (List) handle(613245, $this$takeWhile, predicate);
      }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
