package com.jaltatia.pim.eventsdk.dto.job;

import com.jaltatia.pim.eventsdk.core.Event;

/**
 * Job-level event carrying the org, job and campaign identity plus the state details in
 * jobEventinfo. Everything is fixed at construction because there are no setters. No argument is
 * checked, so any reference may be null. The event type and timestamp come from Event.
 */
public class JobEvent extends Event 
{
	private String orgName;
	private int jobId;
	private String campaignName;
	private AgentSelectionTypeEnum agentSelectionType = null;
	private CampaignTypeEnum campaignType = null;
	private IJobEventInfo jobEventinfo = null;
	
	/**
	 * Constructor
	 * @param orgName
	 * @param jobId
	 * @param campaignName
	 * @param agentSelectionType
	 * @param campaignType
	 * @param jobEventinfo
	 */
	public JobEvent(final String orgName, final int jobId, final String campaignName, 
							final AgentSelectionTypeEnum agentSelectionType, final CampaignTypeEnum campaignType, final IJobEventInfo jobEventinfo)
	{
		this.orgName = orgName;
		this.jobId = jobId;
		this.campaignName = campaignName;
		this.agentSelectionType = agentSelectionType;
		this.jobEventinfo = jobEventinfo;
		this.campaignType = campaignType;
	}
	
	
	/**
	 * Returns orgName
	 */
	public String getOrgName() {
		return orgName;
	}
	
	/**
	 * Returns jobId
	 * @return the jobId
	 */
	public int getJobId() {
		return jobId;
	}
	
	/**
	 * Returns campaignName
	 * @return the campaignName
	 */
	public String getCampaignName() {
		return campaignName;
	}
	
	/**
	 * Returns agentSelectionType
	 * @return the agentSelectionType
	 */
	public AgentSelectionTypeEnum getAgentSelectionType() {
		return agentSelectionType;
	}
	
	/**
	 * Returns jobEventinfo
	 * @return the jobEventinfo
	 */
	public IJobEventInfo getJobEventinfo() {
		return jobEventinfo;
	}
	
	/**
	 * Returns campaignType
	 * @return the campaignType
	 */
	public CampaignTypeEnum getCampaignType() {
		return campaignType;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() 
	{
		// jobEventinfo prints through its own toString, so a subtype such as JobCompletedEventInfo
		// shows its extra fields here. A null info prints as "null".
		return "JobEvent [orgName=" + orgName + ", jobId=" + jobId
				+ ", campaignName=" + campaignName + ", campaignType="
				+ campaignType + ", agentSelectionType=" + agentSelectionType
				+ ", jobEventinfo=" + jobEventinfo + ",eventType="
				+ getEventTypeEnum()+", eventTimeStamp=" + getEventTimeStamp()+ "]";
	}

}
