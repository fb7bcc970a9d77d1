package com.dortevik.revelocksdklib.models.internal;

/**
 * One entry of an item list: its kind, time span, score and two points.
 */
public class Item {
    public String kind;
    public Long startTime;
    public Long endTime;
    public Float score;
    public Point2D primary;
    public Point2D secondary;

    public Item(String kind, Long startTime, Long endTime, Float score, Point2D primary, Point2D secondary) {
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.score = score;
        this.primary = primary;
        this.secondary = secondary;
    }
}
