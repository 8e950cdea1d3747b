package com.jaltatia.pim.api;

import java.util.Date;

/**
 * Plain holder for the campaign job whose contact attempt is post-processed; setters store values
 * without validation.
 */
public class PomCampaignJobInfo {

    /**
     * this field holds the job id
     */
    private int jobId;
    /**
     * this field holds the id of the job's campaign
     */
    private int campaignId;
    /**
     * this field holds the job start time
     */
    private Date jobStartTime;

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(int campaignId) {
        this.campaignId = campaignId;
    }

    public Date getJobStartTime() {
        return jobStartTime;
    }

    public void setJobStartTime(Date jobStartTime) {
        this.jobStartTime = jobStartTime;
    }
}
