/*
 * Holds three queue counters, an active count and a total count as int plus a total time as long,
 * all 0 until set, with a toString that prints each one.
 */
package com.jaltatia.pim.eventsdk.dto.job;

public class CallQueue {
    private int activeCnt;
    private int totalCnt;
    private long totalTime;

    public int getActiveCnt() {
        return activeCnt;
    }

    public void setActiveCnt(int activeCnt) {
        this.activeCnt = activeCnt;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public String toString() {
        return "CallQueue [activeCnt=" + activeCnt + ", totalCnt=" + totalCnt + ", totalTime=" + totalTime + "]";
    }

}
