package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.dortevik.revelocksdklib.utils.InputInjector;
import com.dortevik.revelocksdklib.utils.TouchDetector;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 跟踪触摸事件，并可在主线程上执行检查任务的监视器。
 */
@Component
public class TouchMonitor {

    // 用于向主线程投递检查任务的句柄。
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Timer timer = new Timer();

    public final IdleTimerTask idleTask = new IdleTimerTask();

    // 处理触摸事件的辅助工具。
    public final TouchDetector touchDetector;

    // 最近一次触摸事件的处理结果。
    public static boolean touchActive = true;

    // 检查任务停止轮询后置位的标志。
    public static boolean idle;

    public static final long DELAY_MS = 250L;

    /**
     * 创建处理触摸事件的辅助工具。
     *
     * @param context 传给辅助工具的上下文。
     */
    @Inject
    public TouchMonitor(Context context) {
        this.touchDetector = new InputInjector(context);
    }

    /**
     * 使用提供的触摸事件更新活动状态。
     *
     * @param event 触摸事件。
     */
    public void onTouchEvent(MotionEvent event) {
        touchActive = touchDetector.shouldHandle(event);
    }

    /**
     * @return 始终为 false。
     */
    public boolean isActive() {
        return false;
    }

    public void start() {
    }

    public void stop() {
    }

    // 把检查投递到主线程执行的计时器任务。
    public class IdleTimerTask extends TimerTask {

        // 为 false 后，后续检查只设置 idle 标志。
        public boolean running = true;

        @Override
        public void run() {
            mainHandler.post(new IdleCheckRunnable(this));
        }

        void check() {
            if (running) {
                running = touchDetector.trySwipe();
            } else {
                idle = true;
            }
        }
    }
}
