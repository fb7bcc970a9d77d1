package app.core;

public class BlockAction {

   public BlockAction() {
   }
}
