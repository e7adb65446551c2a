package com.renrilix.happystep.model;

import java.io.Serializable;

/**
 * 运动记录信息封装类
 */

public class StepRecordModel implements Serializable {

    //日期
    private String movmeTime;
    //运动步数
    private int walkCount;
    //运动时间
    private long walkTime;
    //均速
    private String moveSpeed;

    /**
     * 获取均速
     * @return
     */
    public String getMoveSpeed() {
        // Average speed is held as a preformatted String, so it cannot be compared or summed
        // numerically without parsing.
        return moveSpeed;
    }

    /**
     * 获取运动日期
     * @return
     */
    public String getMovmeTime() {
        // The date is a String in whatever format the writer chose; sorting by it only works if
        // that format sorts lexically.
        return movmeTime;
    }

    /**
     * 获取运动步数
     * @return
     */
    public int getWalkCount() {
        // Defaults to 0 when unset, the same as a day with no steps.
        return walkCount;
    }

    /**
     * 获取运动时间
     * @return
     */
    public long getWalkTime() {
        // A long is used so large durations do not overflow; the unit is set by whoever calls
        // setWalkTime.
        return walkTime;
    }

    /**
     * 设置均速
     * @param moveSpeed
     */
    public void setMoveSpeed(String moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    /**
     * 设置运动日期
     * @param movmeTime
     */
    public void setMovmeTime(String movmeTime) {
        this.movmeTime = movmeTime;
    }

    /**
     * 设置运动步数
     * @param walkCount
     */
    public void setWalkCount(int walkCount) {
        this.walkCount = walkCount;
    }

    /**
     * 设置运动时间
     * @param walkTime
     */
    public void setWalkTime(long walkTime) {
        this.walkTime = walkTime;
    }

    /**
     * Serializable: renaming or retyping a field changes the serialized form and can break reading
     * previously stored objects.
     */
    @Override
    public String toString() {
        return "StepRecordModel{" +
                "walkTime=" + walkTime +
                ", walkCount=" + walkCount +
                ", movmeTime='" + movmeTime + '\'' +
                ", moveSpeed='" + moveSpeed + '\'' +
                '}';
    }
}
