package app.core;

public class SortTask {

   public SortTask() {
   }

   public SortTask(app.core.TaskEventDispatcher taskEventDispatcher, app.core.DrmLicense drmLicense, app.core.EnrollmentState enrollmentState, app.core.AbstractScheduler abstractScheduler) {
   }
}
