package app.core;

public class MergeSource<T> {

   public MergeSource() {
   }
}
