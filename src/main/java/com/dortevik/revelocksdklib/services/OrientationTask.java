package com.dortevik.revelocksdklib.services;

/**
 * 为给定批次时间戳记录方向事件的任务。
 */
public class OrientationTask implements Runnable {

    // 执行记录工作的方向传感器监听器。
    private final OrientationSensor owner;

    // 事件关联的批次时间戳。
    private final long timestamp;

    /**
     * 使用调用该运行所需的拥有者与时间戳信息进行初始化。
     *
     * @param owner 执行记录工作的方向传感器监听器实例。
     * @param timestamp 批次时间戳。
     */
    public OrientationTask(OrientationSensor owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        owner.recordEvent(timestamp);
    }
}
