package app.core;

public class SortTask implements Runnable {

   public void run() {
   }

   public SortTask() {
   }

   public SortTask(app.core.TaskEventDispatcher taskEventDispatcher, app.core.DrmLicense drmLicense, app.core.EnrollmentState enrollmentState, app.core.AbstractScheduler abstractScheduler) {
   }
}
