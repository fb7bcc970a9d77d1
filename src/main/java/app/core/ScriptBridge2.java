package app.core;

public class ScriptBridge2 {
   public java.util.List values = new java.util.ArrayList<>();
   public java.util.Map batches = new java.util.HashMap<>();
   public app.core.BridgeListener listener;

   public ScriptBridge2() {
   }

   public ScriptBridge2(Object obj1, Object obj2) {
   }

   public void execute(org.json.JSONObject jSONObject, Object obj) {
   }
}
