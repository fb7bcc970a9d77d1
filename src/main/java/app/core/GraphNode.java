package app.core;

public class GraphNode {

   public GraphNode() {
   }

   public static void constructString(String text, short value1, short value2) {
   }
}
