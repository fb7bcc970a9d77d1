package app.core;

public class BidiClass {

   public BidiClass() {
   }

   // the classes by their code (EntryLookup.get); none are known here
   public static kotlin.Lazy<java.util.Map<Integer, BidiClass>> codeMapDelegate() {
      return kotlin.LazyKt.lazyOf(java.util.Collections.<Integer, BidiClass>emptyMap());
   }
}
