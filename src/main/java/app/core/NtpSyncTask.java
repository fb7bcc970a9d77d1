package app.core;

public class NtpSyncTask {

   public NtpSyncTask() {
   }
}
