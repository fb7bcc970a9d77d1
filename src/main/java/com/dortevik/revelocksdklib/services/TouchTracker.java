package com.dortevik.revelocksdklib.services;

import android.view.MotionEvent;

import com.dortevik.revelocksdklib.models.DataBuffer;
import com.dortevik.revelocksdklib.models.ItemBatch;
import com.dortevik.revelocksdklib.utils.DeviceInfo;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import java.util.ArrayList;
import java.util.List;

import app.core.CodecBase;
import app.core.DualKeyDecoder;
import app.core.IntSource;
import app.core.KeyPairDecoder;
import app.core.KeySeed;
import app.core.KeyTable;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.StringDecoder;
import app.core.StringUnmasker;
import app.core.TwoKeyDecoder;

/**
 * Captures touch/motion events and sends them as batches.
 * 
 * <p>Each touch event is recorded with coordinates, pressure, size, orientation,
 * and tool type. Move gestures are sent as a history batch, down/up pairs as a
 * pair batch; each kind is gated by a remote config flag.</p>
 * 
 */
@Component
public class TouchTracker {
    
    /**
     * Individual touch point data.
     * Holds all captured properties of a single touch/motion event.
     */
    public static class TouchPoint {
        /** X coordinate relative to view */
        public float posX;
        /** Y coordinate relative to view */
        public float posY;
        /** Touch pressure, rounded to two decimals */
        public float pressure;
        /** Clock time when the point was recorded, in ms */
        public long timestamp;
        /** MotionEvent.getDownTime value */
        public long downTime;
        /** Touch orientation, rounded to two decimals */
        public float orientation;
        /** Touch contact size, rounded to two decimals */
        public float size;
        /** Tool type label */
        public String toolType;
    }
    
    /** Last touch point not yet added to the history */
    public TouchPoint currentTouch;
    
    /** Move gesture points buffered for batch transmission */
    public static List<TouchPoint> touchHistory;
    
    /** Gesture monitor that also receives every touch event */
    public TouchMonitor gestureListener;
    
    /** Listener informed of the latest recorded touch time */
    public Scheduler listener;
    
    /** Down and up points buffered for pair transmission */
    public static List<TouchPoint> pendingTouches;
    
    /** Session state for request context */
    public SessionState dataStore;
    
    /** Event buffer for metrics */
    public final EventBatcher eventSink;
    
    /** Remote config for feature flag control */
    public ConfigService provider;
    
    /**
     * Constructs touch tracking service with injected dependencies.
     * Initializes the shared touch buffers if needed.
     * 
     * @param gestureListener Gesture monitor that also receives touch events
     * @param dataStore Session-scoped state store for active request context
     * @param eventSink Event buffer for batched touch data transmission
     * @param provider Remote config for the touch feature flags
     */
    @Inject
    public TouchTracker(TouchMonitor gestureListener, SessionState dataStore, EventBatcher eventSink, ConfigService provider) {
        this.gestureListener = gestureListener;
        this.dataStore = dataStore;
        this.eventSink = eventSink;
        this.provider = provider;
        if (touchHistory==null){
            touchHistory= new ArrayList<>();
        }
         if (pendingTouches==null){
            pendingTouches= new ArrayList<>();
        }
    }
    
    /**
     * Sets the listener informed of recorded touch times.
     * 
     * @param listener Listener instance
     */
    public void setListener(Scheduler listener) {
        this.listener = listener;
    }
    
    /**
     * Processes motion events with action-specific handling,
     * then forwards them to the gesture monitor.
     * 
     * @param event Raw Android motion event with touch data
     */
    public void onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event);
                if (gestureListener != null) {
                    gestureListener.onTouchEvent(event);
                }
                break;
                
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                if (gestureListener != null) {
                    gestureListener.onTouchEvent(event);
                }
                break;
                
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if(!tryFlush()){
                    onUp(event);
                    reset();
                }
                if (gestureListener != null) {
                    gestureListener.onTouchEvent(event);
                }
                break;
                
        }
        event.getAction();
        event.getRawX();
        event.getRawY();
        }
    
    /**
     * Handles the touch-down event. Keeps the point as the current touch
     * and adds another point from the same event to the pending list.
     *
     * @param event the MotionEvent triggering this down gesture
     */
    private void onDown(MotionEvent event) {
        currentTouch = toTouchPoint(event);
        
        TouchPoint point = toTouchPoint(event);
        
        // Record the down point
        pendingTouches.add(point);

        
    }
    
    /**
     * Called with a MOVE event. Moves the current touch, if any, into the
     * history, then records the new point as current and in the history.
     *
     * @param event Android MotionEvent for the current touch
     */
    private void onMove(MotionEvent event) {
      
        if (currentTouch != null) {
            touchHistory.add(currentTouch);
        }
        currentTouch = toTouchPoint(event);
        touchHistory.add(currentTouch);
       
    }
    
    /**
     * Handles UP events. Informs the listener of the point's time and
     * adds the point to the pending list.
     * 
     * @param event Touch-up motion event with final coordinates
     */
    private void onUp(MotionEvent event) {
        TouchPoint point = toTouchPoint(event);
        Scheduler listener2= listener;
        if (listener2 != null) {
            listener2.setDelay(point.timestamp);
        }
        
        // Record the up point
        pendingTouches.add(point);
    }
    
    /**
     * Converts a MotionEvent into a TouchPoint for easy serialization
     * and history storage.
     */
    private TouchPoint toTouchPoint(MotionEvent event) {
        TouchPoint point = new TouchPoint();
        point.posX = event.getX();
        point.posY = event.getY();
        point.pressure = DeviceInfo.roundFloat(event.getPressure(), 2);
        point.downTime = event.getDownTime();
        point.orientation = DeviceInfo.roundFloat(event.getOrientation(), 2);
        point.size = DeviceInfo.roundFloat(event.getSize(), 2);
        point.timestamp = ServerClock.getLastSync();
        
        // Tool type of the first pointer
        if (event.getPointerCount() > 0) {
            int toolType = event.getToolType(0);
            if (toolType == MotionEvent.TOOL_TYPE_FINGER) {
                int seed = RandomSource.value();
                point.toolType = StringUnmasker.decode("", (short) ~(seed ^ 0x657f));
            } else if (toolType == MotionEvent.TOOL_TYPE_STYLUS) {
                int firstSeed = RandomSeeds.value();
                int secondSeed = RandomSeeds.value();
                point.toolType = DualKeyDecoder.decode("", (short) (firstSeed ^ 0x493d),
                        (short) (secondSeed ^ 0x67a8));
            } else if (toolType == MotionEvent.TOOL_TYPE_MOUSE) {
                short firstKey = (short) (KeySeed.value() ^ 0xffffd66a);
                int seed = KeySeed.value();
                point.toolType = TwoKeyDecoder.decode("", firstKey, (short) (seed ^ 0xffffdeea));
            } else if (toolType == MotionEvent.TOOL_TYPE_ERASER) {
                short firstKey = (short) (IntSource.value() ^ 0xffffe928);
                short secondKey = (short) (IntSource.value() ^ 0xffff8a59);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CodecBase codec = CodecBase.forChar(ch);
                    chars[index] = codec.encode(firstKey + index + codec.decode(ch) + secondKey);
                    index++;
                }
                point.toolType = new String(chars, 0, index);
            } else {
                point.toolType = defaultToolType();
            }
        } else {
            point.toolType = defaultToolType();
        }
        
        return point;
        
    }
    
    /**
     * Tool type label used for unknown tools and events without pointers.
     */
    private String defaultToolType() {
        int firstSeed = SeedStore.value();
        int secondSeed = SeedStore.value();
        return KeyPairDecoder.decode("", (short) ~(firstSeed ^ 0x7b05), (short) (secondSeed ^ 0xfffff6d2));
    }
    
    /**
     * Sends the buffered move gesture when the feature is enabled.
     * 
     * <p>Histories with fewer than three points are discarded. Otherwise
     * every point is sent with coordinates, pressure, orientation, size,
     * tool type, timestamps and the session key, and both buffers are
     * cleared.</p>
     * 
     * @return true if the touch history was sent
     */
    private boolean tryFlush() {
        if (!isActive()) {
            return false;
        }
        
        if (touchHistory.size() < 3) {
            // Too few points, likely noise or a tap
            touchHistory.clear();
            return false;
        }
        
        ItemBatch itemBatch = new ItemBatch();
        if(touchHistory!=null){
            DataBuffer leftBuffer = new DataBuffer<>();
            int index=0;
            for (TouchPoint point : touchHistory) {
              
                DataBuffer pointRecord = new DataBuffer<>();
                pointRecord.add(point.posX);
                pointRecord.add(point.posY);
                pointRecord.add(point.pressure);
                pointRecord.add(point.orientation);
                pointRecord.add(point.size);
                pointRecord.add(point.toolType);
                pointRecord.add(point.downTime);
                pointRecord.add(point.timestamp);
                pointRecord.add(dataStore.getPendingKey());
                leftBuffer.add(pointRecord);
                if (index == touchHistory.size()- 1) {
                    listener.setDelay(point.timestamp);
                }
                index++;
            }
            itemBatch.add(ServerClock.getLastSync(), leftBuffer);
            eventSink.addBatch(itemBatch);
            touchHistory.clear();
            pendingTouches.clear();
        }
        return true;
    }
    
    /**
     * When the pair feature is enabled, sends the pending points if there
     * are exactly two, then clears the pending list.
     */
    private void reset() {
        if (!isPairActive()) {
            return;
        }
        if (pendingTouches.size() == 2) {
            ItemBatch pairBatch = new ItemBatch();
            DataBuffer pairBuffer = new DataBuffer<>();
            DataBuffer firstRecord = new DataBuffer<>();
            DataBuffer secondRecord = new DataBuffer<>();
            firstRecord.add(pendingTouches.get(0).posX);
            firstRecord.add(pendingTouches.get(0).posY);
            firstRecord.add(pendingTouches.get(0).pressure);
            firstRecord.add(pendingTouches.get(0).orientation);
            firstRecord.add(pendingTouches.get(0).size);
            firstRecord.add(pendingTouches.get(0).toolType);
            firstRecord.add(pendingTouches.get(0).downTime);
            firstRecord.add(pendingTouches.get(0).timestamp);
            firstRecord.add(dataStore.getPendingKey());
            secondRecord.add(pendingTouches.get(1).posX);
            secondRecord.add(pendingTouches.get(1).posY);
            secondRecord.add(pendingTouches.get(1).pressure);
            secondRecord.add(pendingTouches.get(1).orientation);
            secondRecord.add(pendingTouches.get(1).size);
            secondRecord.add(pendingTouches.get(1).toolType);
            secondRecord.add(pendingTouches.get(1).downTime);
            secondRecord.add(pendingTouches.get(1).timestamp);
            secondRecord.add(dataStore.getPendingKey());
            pairBuffer.add(firstRecord);
            pairBuffer.add(secondRecord);
            pairBatch.add(ServerClock.getLastSync(), pairBuffer);
            eventSink.addBatch(pairBatch);
        }
        pendingTouches.clear();
    }
    
    /**
     * Gets the current touch history size for debugging.
     */
    public int getHistorySize() {
        return touchHistory.size();
    }
    
    /**
     * Has no effect.
     */
    public void clearPending() {
    }

    /**
     * Whether sending the touch history is enabled in the remote config.
     */
    private boolean isActive(){
        int seed = KeySeed.value();
        if (!provider.isFeatureAllowed(StringDecoder.decode("", (short) ~(seed ^ 0x3d46)))){
            return false;
        }
        return true;
    }
    
    /**
     * Whether sending down/up pairs is enabled in the remote config.
     */
    private boolean isPairActive() {
        int seed = SeedGenerator.value();
        short baseKey = (short) (seed ^ 0x27b1);
        short stepKey = (short) (SeedGenerator.value() ^ 0x4e51);
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            short mask = keys[index % keys.length];
            int shift = baseKey + baseKey + index * stepKey;
            chars[index] = codec.encode((mask ^ shift) + code);
            index++;
        }
        return provider.isFeatureAllowed(new String(chars, 0, index));
    }

}
