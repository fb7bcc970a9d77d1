/*
 * Two static helpers dispatched by id through `handle`. One sums predicate results over a boolean
 * array; the other builds a `Source` from a short start up to a short end, excluding the end.
 */
package app.core;

public final class NumberUtils {

  public static final int countTrue(boolean[] $this$count, KeyExtractor predicate) {
    
      return (int) handle(441800,$this$count,predicate);
  }

  public static final Source range(short $this$until, short to) {
      return (Source) handle(441801,$this$until,to);
    }
  // static members forward here with their own id
  public static Object handle(int id,Object... args) {
      
short to;
boolean[] $this$count;
KeyExtractor predicate;
switch(id%(0x7c9f1820^RandomSeeds.nextInt3())){ 
case 2:
$this$count=(boolean[]) args[0];
predicate=(KeyExtractor) args[1];
int arraySeed=SeedTable.next();
NullChecks.checkParameter($this$count, MaskDecoder.decode("",(short) (arraySeed ^ -2403)));
NullChecks.checkParameter(predicate, OffsetDecoder.decode("",(short) (SeedPool.next() ^ 0x234d)));
int result1=0;
boolean[] visualI=$this$count;
for (int i=0;i < visualI.length;i++){
Object element=visualI[i];
// Each result must be a `Number`, and its int value is added. For example, a predicate giving 1
// for true and 0 for false over `[true, false, true]` returns 2.
result1+=((Number) predicate.extractKey (element)).intValue();
}
return result1;
case 3:
short $this$until1=(short) args[0];
to=(short) args[1];
// This equals `to & 65535`, since `-1 - x` is `~x`. So a negative short reads as unsigned: `to =
// -1` gives 65535.
int r2=-1 - (-1 - to | -1 - 65535);
// An end of 0 yields an empty source.
if (IntComparison.compare (r2,0) <= 0){
return Source.EMPTY.empty();
}
int start=ByteWeights.of ($this$until1 & 0xffff);
// the upper bound is exclusive
r2=r2 - 1;
// For example, `to = 10` makes the stored end 9.
return new Source (start,r2,null);
default:
break;
}
return null;
}
}
