package app.core;

public enum NotifType {
   ;
   public static Object Batching;
}
