/*
 * Turns task lifecycle callbacks into analytics events and listener notifications for one
 * DownloadManagerBase. Each public callback forwards a fixed id and its arguments to the private
 * dispatch method, whose switch picks a case. A case may remove the task's title from
 * eventBus.downloads, log an event with a parameter map through eventBus.tracker, enqueue an event
 * object on the queue from DownloadManagerBase.getListeners, or schedule follow-up work on a new
 * io worker. Cases that receive a scheduler drain it after enqueuing.
 */
package app.core;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TaskEventDispatcher implements ResultListener2 {
    /**
     * Holds the database, tracker, downloads map and listener queue; each case of dispatch reads
     * at least one of these.
     */
    public final DownloadManagerBase eventBus;

    public TaskEventDispatcher(DownloadManagerBase eventBus) {

        this.eventBus = eventBus;
    }
	/**
	 * Static router; case 4 casts both parameters to long arrays and returns the result of
	 * EventHandler2.safeEquals.
	 */
	public static Object dispatchStatic(int _dispatchId,Object ... _params){
        // As in dispatch, the case depends on the remainder against a value built from
        // RandomSeeds.nextInt3(); unmatched ids return null.
        switch(_dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
        {
            case 4:
            {
                long[] a = (long[])_params[0];
                long[] b = (long[])_params[1];

                return EventHandler2.safeEquals(a, b);
            }

        }
        return null;
	}


    /**
     * Each case casts _params by position, so callers must pass arguments in exactly the order
     * that case reads them; a wrong type or order throws ClassCastException. Every path returns
     * null.
     */
    private  Object dispatch(int _dispatchId,Object ... _params){
        switch(_dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
        {
            case 1:
            {
                DrmLicense task = (DrmLicense)_params[0];
                AbstractScheduler scheduler = (AbstractScheduler)_params[1];

                // A database record is created from the task title, with null and 0L, before any
                // event is logged.
                eventBus.database.createTask(task.getTitle(), null, 0L);
                final Tracker3 analytics = eventBus.tracker;
                Map<String, Object> params = new HashMap<>();
                // The parameter map carries the task itself, its download id and the current time
                // under keys decoded at runtime.
                params.put(
                        UserCheckboxListener.decodeText("", (short) (18264 ^ RandomSeeds.nextInt3())),
                        task
                );

                // id key, decoded in place
                short idSeed = (short) (18799 ^ RandomSeeds.nextInt3());
                int[] idChars = new int["".length()];
                CharIterator idIterator = new CharIterator("");
                int idLength = 0;
                while (idIterator.hasNext()) {
                    int ch = idIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each decoded code is fromCode(idSeed + position + input code); at position 2
                    // with input code c, that is fromCode(idSeed + 2 + c).
                    idChars[idLength] = codec.fromCode(idSeed + idLength + codec.toCode(ch));
                    idLength++;
                }
                params.put(new String(idChars, 0, idLength), task.getDownloadId());

                // time key, decoded in place
                short timeSeed = (short) (3377 ^ RandomSeeds.nextInt3());
                short timeOffset = (short) (31117 ^ RandomSeeds.nextInt3());
                int[] timeChars = new int["".length()];
                CharIterator timeIterator = new CharIterator("");
                int timeLength = 0;
                while (timeIterator.hasNext()) {
                    int ch = timeIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Same scheme as the id key, but timeOffset is subtracted from each sum.
                    timeChars[timeLength] = codec.fromCode(timeSeed + timeLength + codec.toCode(ch) - timeOffset);
                    timeLength++;
                }
                params.put(new String(timeChars, 0, timeLength), System.currentTimeMillis());

                // event name, decoded in place
                short eventSeed = (short) (30923 ^ RandomSeeds.nextInt3());
                short eventStep = (short) (1691 ^ RandomSeeds.nextInt3());
                int[] eventChars = new int["".length()];
                CharIterator eventIterator = new CharIterator("");
                int eventLength = 0;
                while (eventIterator.hasNext()) {
                    int ch = eventIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Keys cycle by position modulo the table length, so with a table of length n,
                    // position n reuses the first key.
                    short key = KeyTable.KEYS[eventLength % KeyTable.KEYS.length];
                    // At position 3, the input code is reduced by KEYS[3 % length] XOR (3 *
                    // eventStep + eventSeed).
                    eventChars[eventLength] = codec.fromCode(codec.toCode(ch) - (key ^ (eventLength * eventStep + eventSeed)));
                    eventLength++;
                }
                analytics.trackWithParams(
                        new String(eventChars, 0, eventLength),
                        params
                );

                // The listener notification is queued only after the tracker call returns.
                DownloadManagerBase.getListeners(eventBus).enqueue(
                        new SinkAdapter(task)
                );

                // The scheduler is supplied by the caller, not created here; this case drains it
                // after queuing the SinkAdapter.
                scheduler.drain();
                break;
            }
            case 2:
            {
                DrmLicense task = (DrmLicense)_params[0];
                EnrollmentState failureData = (EnrollmentState)_params[1];
                // The scheduler is read from index 2, so callers pass task, failure data and
                // scheduler in that order.
                AbstractScheduler scheduler = (AbstractScheduler)_params[2];

                final Tracker3 analytics = eventBus.tracker;
                Map<String, Object> params = new HashMap<>();
                params.put(
                        ToggleState.decodeString("", (short) (-16071 ^ ConstantsA.randomInt())),
                        task
                );
                params.put(
                        CipherUtils.decryptString("", (short) (-23221 ^ Sequence.nextInt()), (short) (-3163 ^ Sequence.nextInt())),
                        task.getDownloadId()
                );

                // duration key, decoded in place
                short durationSeed = (short) (12549 ^ RandomSeeds.nextInt3());
                short durationOffset = (short) (26478 ^ RandomSeeds.nextInt3());
                int[] durationChars = new int["".length()];
                CharIterator durationIterator = new CharIterator("");
                int durationLength = 0;
                while (durationIterator.hasNext()) {
                    int ch = durationIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    durationChars[durationLength] = codec.fromCode(durationSeed + durationLength + codec.toCode(ch) + durationOffset);
                    durationLength++;
                }
                // The duration comes from failureData.getDurationValue(), and the next entry uses
                // its startTime field.
                params.put(new String(durationChars, 0, durationLength), failureData.getDurationValue());

                params.put(
                        DispatchCallback.decodeString("", (short) (4362 ^ SeedGenerator.getSeed()), (short) (16707 ^ SeedGenerator.getSeed())),
                        failureData.startTime
                );
                analytics.trackWithParams(
                        UtilityMethods.decodeString("", (short) (-12486 ^ SeedStore.classSeed()), (short) (-877 ^ SeedStore.classSeed())),
                        params
                );

                DownloadManagerBase.getListeners(eventBus).enqueue(
                        new ScheduleHelper(task, failureData)
                );

                // As in case 1, the caller-supplied scheduler is drained after the ScheduleHelper
                // is queued.
                scheduler.drain();
                break;
            }
            case 5772:
            {
                DrmLicense task = (DrmLicense)_params[0];

                // The downloads map is keyed by task title; the entry is removed before the
                // follow-up work is scheduled.
                eventBus.downloads.remove(task.getTitle());

                AbstractScheduler scheduler = SchedulerHub.io().createWorker();
                // The runnable receives this dispatcher and the worker it runs on.
                scheduler.scheduleNow(new ResultRunnable(this, task, scheduler));
                break;
            }
            case 5887:
            {
                DrmLicense task = (DrmLicense)_params[0];
                // dbId arrives boxed as Long; onProgress boxes its primitive argument, so that
                // path never passes null here.
                long dbId = (Long)_params[1];
                Map<String, Serializable> data = (Map<String, Serializable>)_params[2];

                final Tracker3 analytics = eventBus.tracker;
                Map<String, Object> params = new HashMap<>();

                // task key, decoded in place
                short taskSeed = (short) (-28429 ^ SeedStore.classSeed());
                int[] taskChars = new int["".length()];
                CharIterator taskIterator = new CharIterator("");
                int taskLength = 0;
                while (taskIterator.hasNext()) {
                    int ch = taskIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    short key = KeyTable.KEYS[taskLength % KeyTable.KEYS.length];
                    taskChars[taskLength] = codec.fromCode(codec.toCode(ch) - (key ^ (taskSeed + taskLength)));
                    taskLength++;
                }
                params.put(new String(taskChars, 0, taskLength), task);

                params.put(
                        SequenceKeys.decodeString("", (short) (30877 ^ SeedGenerator.getSeed())),
                        task.getDownloadId()
                );
                params.put(
                        KeyDecoder.decode("", (short) (-11793 ^ Sequence.nextInt())),
                        System.currentTimeMillis()
                );
                // The data entries are copied after the fixed keys, so a data key equal to one of
                // them replaces its value in the HashMap.
                for (Map.Entry<String, Serializable> e : data.entrySet()) {
                    params.put(e.getKey(), e.getValue());
                }

                // event name, decoded in place
                short eventSeed = (short) (-6248 ^ IntSource.nextValue());
                int[] eventChars = new int["".length()];
                CharIterator eventIterator = new CharIterator("");
                int eventLength = 0;
                while (eventIterator.hasNext()) {
                    int ch = eventIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each decoded code is the input code minus (eventSeed + position); at
                    // position 4 that is code minus (eventSeed + 4).
                    eventChars[eventLength] = codec.fromCode(codec.toCode(ch) - (eventSeed + eventLength));
                    eventLength++;
                }
                analytics.trackWithParams(
                        new String(eventChars, 0, eventLength),
                        params
                );

                // Unlike cases 1 and 2, no scheduler is drained after this enqueue.
                DownloadManagerBase.getListeners(eventBus).enqueue(
                        new MapApplier(task, dbId, data)
                );break;
            }
            case 5969:
            {
                DrmLicense task = (DrmLicense)_params[0];
                EnrollmentState failureData = (EnrollmentState)_params[1];

                eventBus.downloads.remove(task.getTitle());

                AbstractScheduler scheduler = SchedulerHub.io().createWorker();
                // This mirrors the 5772 case, but SortTask also receives the failure data.
                scheduler.scheduleNow(new SortTask(this, task, failureData, scheduler));break;
            }
            case 6151:
            {
                DrmLicense task = (DrmLicense)_params[0];

                eventBus.downloads.remove(task.getTitle());
                // The title entry is removed and a GroupingCollector is queued, with no tracking
                // and no scheduled work.
                DownloadManagerBase.getListeners(eventBus).enqueue(new GroupingCollector(task));
                break;
            }
            case 6250:
            {
                DrmLicense task = (DrmLicense)_params[0];
                EnrollmentState failureData = (EnrollmentState)_params[1];

                // This only notifies listeners; the downloads map and the tracker are left
                // untouched.
                DownloadManagerBase.getListeners(eventBus).enqueue(
                        new ValueBinder(task, failureData)
                );break;
            }
            case 6561:
            {
                DrmLicense task = (DrmLicense)_params[0];
                // This only queues a TaskStartEvent for the task.
                DownloadManagerBase.getListeners(eventBus).enqueue(new TaskStartEvent(task));
                break;
            }
            case 6363:
            {
                DrmLicense task = (DrmLicense)_params[0];
                EnrollmentState failureData = (EnrollmentState)_params[1];

                // The downloads entry is removed before the event is logged and listeners are
                // notified.
                eventBus.downloads.remove(task.getTitle());
                final Tracker3 analytics = eventBus.tracker;
                Map<String, Object> params = new HashMap<>();

                // task key, decoded in place
                short taskSeed = (short) (-31445 ^ ConstantsA.randomInt());
                int[] taskChars = new int["".length()];
                CharIterator taskIterator = new CharIterator("");
                int taskLength = 0;
                while (taskIterator.hasNext()) {
                    int ch = taskIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each output code is twice taskSeed plus position plus input code.
                    taskChars[taskLength] = codec.fromCode(taskSeed + taskSeed + taskLength + codec.toCode(ch));
                    taskLength++;
                }
                params.put(new String(taskChars, 0, taskLength), task);

                params.put(
                        ScheduledTaskPool.decodeName("", (short) (-16307 ^ ConstantsA.randomInt()), (short) (-3507 ^ ConstantsA.randomInt())),
                        task.getDownloadId()
                );
                params.put(
                        Counter2.decodeText("", (short) (5703 ^ SeedGenerator.getSeed()), (short) (14718 ^ SeedGenerator.getSeed())),
                        failureData.getDurationValue()
                );

                // priority key, decoded in place
                short prioritySeed = (short) (-13247 ^ IntSource.nextValue());
                int[] priorityChars = new int["".length()];
                CharIterator priorityIterator = new CharIterator("");
                int priorityLength = 0;
                while (priorityIterator.hasNext()) {
                    int ch = priorityIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // The seed is XORed with the position before the input code is added; at
                    // position 1 the result is (prioritySeed ^ 1) + c.
                    priorityChars[priorityLength] = codec.fromCode((prioritySeed ^ priorityLength) + codec.toCode(ch));
                    priorityLength++;
                }
                // The reason field of the failure data is logged alongside its duration.
                params.put(new String(priorityChars, 0, priorityLength), failureData.reason);

                analytics.trackWithParams(
                        SharedPreferencesUtil.decryptField("", (short) (-10601 ^ ConstantsA.randomInt())),
                        params
                );

                DownloadManagerBase.getListeners(eventBus).enqueue(
                        new TaskUpdateEvent(task, failureData)
                );
                break;
            }
            case 6207:
            {
                DrmLicense task = (DrmLicense)_params[0];
                EnrollmentState failureData = (EnrollmentState)_params[1];

                // This only queues a TaskSuccessEvent with the task and failure data.
                DownloadManagerBase.getListeners(eventBus).enqueue(
                        new TaskSuccessEvent(task, failureData)
                );break;
            }

        }
        // Reached by every case via break, so both dispatch and invoke return null.
        return null;
	}

    public static final boolean equalLongArrays(long[] a, long[] b) {
        // The dispatchStatic result is unboxed directly into a boolean.
        return ((Boolean)dispatchStatic(4,a,b)).booleanValue();
    }
    /**
     * Each callback below sends a constant id plus its own arguments, in order, to dispatch.
     */
    @Override
    public void onResult(@NonNull DrmLicense task, @NonNull EnrollmentState failureData) {
        dispatch(547071,task,failureData);
    }
 
    @Override
    public Object invoke(int _dispatchId, Object... _params){
        return dispatch(_dispatchId,_params);
    }

    /**
     * This is not an interface override; its arguments match the task, failure data and scheduler
     * shape that case 2 casts.
     */
    public void onWaiting(DrmLicense task, EnrollmentState failureData, AbstractScheduler scheduler) {
        dispatch(92318,task,failureData,scheduler);
    }
 
    @Override
    public void onSessionStart(@NonNull DrmLicense task) {
        dispatch(282720,task);
    }

    @Override
    public void onProgress(@NonNull DrmLicense task, long dbId, @NonNull Map<String, Serializable> data) {
        dispatch(507031,task,dbId,data);
    }

    @Override
    public void onError(@NonNull DrmLicense task, @NonNull EnrollmentState failureData) {
        dispatch(302699,task,failureData);
    }
 
    @Override
    public void onCancel(@NonNull DrmLicense task) {
        dispatch(32527,task);
    }
 
    @Override
    public void onSuccess(@NonNull DrmLicense task, @NonNull EnrollmentState failureData) {
        dispatch(184245,task,failureData);
    }


    @Override
    public void onFailure(@NonNull DrmLicense task, @NonNull EnrollmentState failureData) {
        dispatch(322762,task,failureData);
    }


    @Override
    public void onComplete(@NonNull DrmLicense task) {
        dispatch(389013,task);
    }
 
    /**
     * Its task and scheduler pair matches the shape that case 1 casts.
     */
    public void onDismissed(DrmLicense task, AbstractScheduler scheduler) {
        dispatch(540709,task,scheduler);
    }

 

}
