package app.core;

public class NtpSyncTask implements Runnable {

   public void run() {
   }

   public NtpSyncTask() {
   }
}
