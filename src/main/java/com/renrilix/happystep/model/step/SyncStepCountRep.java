/*
 * Holds a single step count value, read and written through its getter and setter.
 */
package com.renrilix.happystep.model.step;

public class SyncStepCountRep {

    /**
     * 步数
     */
    private int stepCount;

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }
}
