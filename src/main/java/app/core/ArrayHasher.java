/*
 * Computes a content-based hash of an object array. `hash` hands the array to `handle` with an id,
 * and the matching branch null-checks the array and returns `Arrays.deepHashCode` of it.
 */
package app.core;

import java.util.Arrays;

public class ArrayHasher {
    public static final int hash(Object [] hash){
  
        
        return (int) handle(593462,new Object[]{hash});
    }
      // static members forward here with their own id
      public static Object handle(int id,Object... args) {
  
Object [] hash;
// The branch comes from the remainder of id divided by a constant XORed with
// `RandomSeeds.nextInt3()`. Any other remainder falls through and returns null.
switch(id%(0x7c9f1820^RandomSeeds.nextInt3())){ 
case 2:
hash=(Object []) args[0];
// decode the parameter name used by the null check
short arrayKey=(short) (SeedSupply.next() ^ -18666);
int[] arrayChars=new int["".length()];
CharCursor arrayCursor=new CharCursor("");
int arrayLength=0;
while (arrayCursor.hasNext()){
int codePoint=arrayCursor.next();
CharCodec codec=CharCodec.of(codePoint);
// Each code point is shifted down by three times the key plus its position in the string.
arrayChars[arrayLength]=codec.fromOffset(codec.toOffset(codePoint) - (arrayKey + arrayKey + arrayKey + arrayLength));
arrayLength++;
}
NullChecks.checkParameter(hash, new String(arrayChars,0,arrayLength));
// `deepHashCode` recurses into nested arrays, so arrays with equal nested contents hash equally.
return Arrays.deepHashCode(hash);
default:
break;
}
return null;
  }
}
