package app.core;

public class LabelImpl {

   public LabelImpl() {
   }

   public LabelImpl(app.core.Options2 options2, java.util.List list, boolean flag) {
   }
}
