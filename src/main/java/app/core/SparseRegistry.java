/*
 * Keeps TransferTask objects in memory keyed by task id, and lists of TransactionRecord grouped by
 * record status, to implement CacheApi. Every interface method forwards to dispatchInternal with a
 * fixed operation code, which is reduced modulo a runtime key to choose a branch. Each SparseArray
 * is locked on itself whenever it is touched. Several branches only unbox their arguments and
 * change no state.
 */
package app.core;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class SparseRegistry implements CacheApi {
   /**
    * Tasks keyed by id; every access in this class happens inside synchronized (tasks).
    */
   public final SparseArray<TransferTask> tasks = new SparseArray<>();
   /**
    * Record lists keyed by TransactionRecord.getStatus(); every access happens inside synchronized
    * (entriesByKey).
    */
   public final SparseArray<List<TransactionRecord>> entriesByKey = new SparseArray<>();

   @Override
   public void addListener(TransferTask listener) {
      dispatchInternal(513355, listener);
   }

   @Override
   public void addRecord(TransactionRecord entry) {
      dispatchInternal(85518, entry);
   }

   @Override
   public void clear() {
      dispatchInternal(514887);
   }

   @Override
   public void clearEntries(int key) {
      dispatchInternal(335481, key);
   }

   @Override
   public TransferTask getListener(int taskId) {
      return (TransferTask) dispatchInternal(395095, taskId);
   }

   @Override
   public List<TransactionRecord> getEntries(int key) {
      return (List) dispatchInternal(118514, key);
   }

   @Override
   public MetaEntry getMetaEntry() {
      return (MetaEntry) dispatchInternal(98682);
   }

   @Override
   public void onCompleted(int taskId, String url, long contentLength, long length, int statusCode) {
      dispatchInternal(606242, taskId, url, contentLength, length, statusCode);
   }

   @Override
   public void onError(int taskId, Throwable error) {
      dispatchInternal(573654, taskId, error);
   }

   @Override
   public void onIdle(int taskId) {
      dispatchInternal(302554, taskId);
   }

   @Override
   public void onPaused(int taskId, long length) {
      dispatchInternal(645736, taskId, length);
   }

   @Override
   public void onProgress(int taskId, int speed) {
      dispatchInternal(309344, taskId, speed);
   }

   @Override
   public void onResumed(int taskId, long start) {
      dispatchInternal(296310, taskId, start);
   }

   @Override
   public void onStopped(int taskId) {
      dispatchInternal(316495, taskId);
   }

   @Override
   public void onEvent(int taskId, long time, String activityArchiver, String appId) {
      dispatchInternal(217394, taskId, time, activityArchiver, appId);
   }

   @Override
   public void recordFailure(int taskId, Throwable error, long elapsed) {
      dispatchInternal(295480, taskId, error, elapsed);
   }

   @Override
   public boolean removeTask(int taskId) {
      return (Boolean) dispatchInternal(480126, taskId);
   }

   @Override
   public void removeTaskDelayed(int taskId, long remoteUserId) {
      dispatchInternal(651825, taskId, remoteUserId);
   }

   @Override
   public void updateEndTime(int taskId, int entryId, long endTime) {
      dispatchInternal(572400, taskId, entryId, endTime);
   }

   @Override
   public void updateTask(TransferTask listener) {
      dispatchInternal(612289, listener);
   }

   @Override
   public Object dispatch(int i, Object... params) {
      return dispatchInternal(i, params);
   }

   private Object dispatchInternal(int i, Object... params) {
      // Stays null for branches that return nothing.
      Object result = null;
      switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 555:
            synchronized (tasks) {
               // Clears only the tasks; grouped records in entriesByKey are kept.
               tasks.clear();
            }
            break;
         case 5316: {
            int taskId = (Integer) params[0];
            int entryId = (Integer) params[1];
            long endTime = (Long) params[2];
            synchronized (entriesByKey) {
               List<TransactionRecord> list = entriesByKey.get(taskId);
               // If no list exists under the key, nothing is updated.
               if (list != null) {
                  // Only the first record with a matching id is updated.
                  for (TransactionRecord record : list) {
                     // Matches on columnKind against the given entryId.
                     if (record.columnKind == entryId) {
                        record.endTime = endTime;
                        break;
                     }
                  }
               }
            }
            break;
         }
         // Unboxes its arguments, which throws ClassCastException on a wrong type, but records
         // nothing.
         case 5344: {
            ((Integer) params[0]).intValue();
            Throwable error = (Throwable) params[1];
            ((Long) params[2]).longValue();
            break;
         }
         case 5358: {
            int taskId = (Integer) params[0];
            synchronized (tasks) {
               tasks.remove(taskId);
            }
            // Reports true whether or not the id was present.
            result = true;
            break;
         }
         case 5613: {
            int taskId = (Integer) params[0];
            ((Long) params[1]).longValue();
            // Goes back through the public removeTask, so it re-enters dispatchInternal; the long
            // argument is unboxed and not used otherwise.
            removeTask(taskId);
            break;
         }
         case 5617: {
            TransferTask listener = (TransferTask) params[0];
            synchronized (tasks) {
               // Put replaces any task already stored under the same id.
               tasks.put(listener.getId(), listener);
            }
            break;
         }
         case 5641: {
            TransferTask listener = (TransferTask) params[0];
            // A null task only produces a log message and leaves the map unchanged.
            if (listener == null) {
               Object[] args = new Object[0];
               int i1 = SeedSource.nextInt2();
               int i2 = SeedSource.nextInt2();
               DebugLog.log(this,
                     MessageDecoder.decode("",
                     (short) (~-16042 & i1 | ~i1 & ~0x3ea9), (short) (~-30586 & i2 | ~i2 & ~0x7779)), args);
               break;
            }
            // getListener re-enters dispatch to look up the id. A known id is replaced by remove
            // then put inside one lock; an unknown one is stored through addListener.
            if (getListener(listener.getId()) != null) {
               synchronized (tasks) {
                  tasks.remove(listener.id);
                  tasks.put(listener.id, listener);
               }
               break;
            }
            addListener(listener);
            break;
         }
         case 5781: {
            int key = (Integer) params[0];
            synchronized (entriesByKey) {
               // Drops the whole list for that key, not single records.
               entriesByKey.remove(key);
            }
            break;
         }
         // As in the other unboxing-only branches, these casts check argument types and nothing is
         // stored.
         case 5824:
            ((Integer) params[0]).intValue();
            break;
         case 6020:
            ((Integer) params[0]).intValue();
            ((Integer) params[1]).intValue();
            break;
         case 6049: {
            int taskId = (Integer) params[0];
            synchronized (tasks) {
               // SparseArray.get yields null for an unknown id.
               result = tasks.get(taskId);
            }
            break;
         }
         case 6118:
            ((Integer) params[0]).intValue();
            ((Long) params[1]).longValue();
            break;
         case 6174:
            ((Integer) params[0]).intValue();
            ((Long) params[1]).longValue();
            break;
         case 6188: {
            ((Integer) params[0]).intValue();
            String url = (String) params[1];
            ((Long) params[2]).longValue();
            ((Long) params[3]).longValue();
            ((Integer) params[4]).intValue();
            break;
         }
         case 6366:
            // Builds a new RegistryMetaEntry around this registry on every request.
            result = new RegistryMetaEntry(this);
            break;
         case 6386: {
            ((Integer) params[0]).intValue();
            ((Long) params[1]).longValue();
            String activityArchiver = (String) params[2];
            String appId = (String) params[3];
            break;
         }
         case 6390: {
            TransactionRecord entry = (TransactionRecord) params[0];
            // Records are grouped by status. The list for a key is created on its first record,
            // and records that are equal are still appended again.
            int key = entry.getStatus();
            synchronized (entriesByKey) {
               List<TransactionRecord> list = entriesByKey.get(key);
               if (list == null) {
                  list = new ArrayList<>();
                  entriesByKey.put(key, list);
               }
               list.add(entry);
            }
            break;
         }
         case 6416: {
            int key = (Integer) params[0];
            // The caller always gets a fresh list, never null: it is empty when the key has no
            // records, and otherwise holds the stored records as they were at the time of the
            // call.
            List<TransactionRecord> copy = new ArrayList<>();
            result = copy;
            List<TransactionRecord> list;
            synchronized (entriesByKey) {
               list = entriesByKey.get(key);
            }
            if (list == null) {
               break;
            }
            copy.addAll(list);
            break;
         }
         case 6570: {
            ((Integer) params[0]).intValue();
            Throwable error = (Throwable) params[1];
            break;
         }
         case 6577:
            ((Integer) params[0]).intValue();
            break;
         default:
            return null;
      }
      return result;
   }
}
