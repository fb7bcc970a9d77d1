package app.core;

import java.util.Map;

public final class ExpiryTask implements Runnable {

    public final DownloadStatusListener listener;
    public final int kind;
    public final Long key;
    public final int reason;
    public final long timeout;
    public final long interval;

    public ExpiryTask(DownloadStatusListener listener, int kind, Long key, int reason, long timeout, long countdown) {
        this.listener = listener;
        this.kind = kind;
        this.key = key;
        this.reason = reason;
        this.timeout = timeout;
        this.interval = countdown;
    }

    public static final void checkAssertion(boolean condition) {
        if (BuildFlags.assertionsEnabled && !condition) {
            int keySeed = KeySource.next();
            short key = (short) (keySeed ^ -2063);
            int offsetSeed = KeySource.next();
            short offset = (short) (offsetSeed ^ -10052);
            // decode the assertion message
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int code = reader.nextInt();
                CodecBase codec = CodecBase.forInt(code);
                chars[length] = codec.decodeInt(codec.encodeInt(code) - (key + length) + offset);
                length++;
            }
            throw new AssertionError(new String(chars, 0, length));
        }
    }

    public static final int getLastIndex(char[] array) {
        int seed = SeedState.getSeedIndex();
        short key = (short) (seed ^ 0x3bbe);
        // decode the null-check message
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.nextInt();
            CodecBase codec = CodecBase.forInt(code);
            chars[length] = codec.decodeInt(key + key + length + codec.encodeInt(code));
            length++;
        }
        NullChecks.checkNotNull(array, new String(chars, 0, length));
        return array.length - 1;
    }

    // Runs the static operation selected by its numeric code.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                checkAssertion((Boolean) args[0]);
                return null;
            case 3:
                return getLastIndex((char[]) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        synchronized (this.listener.handler.lock) {
            MediaItem item = this.listener.handler.store.queryItem(this.key, this.kind, this.reason, this.timeout, this.interval, this.kind != 8);
            CacheRecord entity;
            if (item != null && item.getState() != null) {
                Long expiryTime = item.getState().getExpiryMillis();
                entity = this.listener.handler.store.loadRecord(expiryTime);
                boolean deleted = false;
                if (this.kind == 8) {
                    deleted = this.listener.handler.store.deleteRecord(expiryTime);
                    this.listener.handler.activeIds.remove(this.key);
                }
                if (this.kind == 8 && entity != null) {
                    this.listener.handler.store.applyChange(entity, this.kind, this.reason, item, deleted);
                }
            } else {
                entity = null;
            }

            if (entity != null) {
                Long it = entity.getExpiryMillis();
                EnrollmentState enrollmentState = this.listener.handler.loadByKey(entity);
                if (enrollmentState.state != -4) {
                    DownloadManager.showNotification(listener.handler, entity, enrollmentState);
                    if (enrollmentState.state == 8) {
                        long finalIt = it;
                        for (Map.Entry<StateListener, Long> stateListenerLongEntry : DownloadManager.getTaskIds(listener.handler).entrySet()) {
                            if (stateListenerLongEntry.getValue() == finalIt) {
                                StateListener stateListener = stateListenerLongEntry.getKey();
                                if (stateListener != null) {
                                    stateListener.onDestroy(enrollmentState);
                                }
                            }
                        }
                    } else if (enrollmentState.state == 16) {
                        long finalIt = it;
                        for (Map.Entry<StateListener, Long> stateListenerLongEntry : DownloadManager.getTaskIds(listener.handler).entrySet()) {
                            if (stateListenerLongEntry.getValue() == finalIt) {
                                StateListener stateListener = stateListenerLongEntry.getKey();
                                if (stateListener != null) {
                                    stateListener.onStart(enrollmentState);
                                }
                            }
                        }
                    } else {
                        if (enrollmentState.state == 2) {
                            long timeNow = System.currentTimeMillis();
                            long lastRefreshTime = listener.handler.lastRefreshTime;
                            if (timeNow - lastRefreshTime > 250L) {
                                this.listener.handler.lastRefreshTime = timeNow;
                                DownloadManager.updateTaskInfo(this.listener.handler, it, enrollmentState);
                            }

                        } else {
                            DownloadManager.updateTaskInfo(this.listener.handler, it, enrollmentState);
                        }
                    }
                }

            }

            if (this.kind == 8 || this.kind == 16) {
                boolean noPending = this.listener.handler.activeIds.size() == 0;
                if (noPending && this.listener.handler.running.getAndSet(false)) {
                    DownloadManager.resumeAll(this.listener.handler);
                }
            }


        }
    }

    // Runs the operation selected by its numeric code.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4085:
                run();
                return null;
            default:
                return null;
        }
    }

   public static int lastIndexOf(char[] array) {
      return array.length - 1;
   }

   public static int lengthOf(char[] array) {
      return array.length;
   }
}
