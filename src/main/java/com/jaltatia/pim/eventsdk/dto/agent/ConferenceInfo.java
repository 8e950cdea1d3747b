/*
 * Records a conference's owner id and its participants in an array that addParticipants grows one
 * element at a time. Participant, the nested type, holds a party id, a via id and a type drawn
 * from ParticipantType. clone on either type builds new objects field by field, so a cloned
 * ConferenceInfo shares no array or Participant with the source.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

import java.util.Arrays;

public class ConferenceInfo
{
	private String conferenceOwnerId;
	/**
	 * Null until the first addParticipants call; getParticipants returns this array itself, not a
	 * copy.
	 */
	private Participant[] participants;
	
	public String getConferenceOwnerId() {
		return conferenceOwnerId;
	}

	public void setConferenceOwnerId(String conferenceOwnerId) {
		this.conferenceOwnerId = conferenceOwnerId;
	}

	public Participant[] getParticipants()
	{
		return participants;
	}

	/**
	 * Each call allocates an array one longer and copies the old entries across, e.g. the third
	 * call copies two; a null participant is stored as given.
	 */
	public void addParticipants(Participant participant)
	{
		if(participants == null)
		{
			participants  = new Participant[1];
			participants[0] = participant;
		}
		else
		{
			Participant[] tmpParties = new Participant[participants.length + 1];
			System.arraycopy(participants, 0, tmpParties, 0, participants.length);
			tmpParties[participants.length] = participant;
			
			participants = tmpParties;
		}
	}
	
	@Override
	public ConferenceInfo clone()
	{
		ConferenceInfo confInfo = new ConferenceInfo();
		confInfo.setConferenceOwnerId(getConferenceOwnerId());
		// A null element would throw NullPointerException here, since clone is called on each
		// entry.
		if (participants != null && participants.length > 0) {
			for(int i = 0; i < participants.length; i++)
			{
				confInfo.addParticipants(participants[i].clone());
			}
		}
		
		return confInfo;
	}
	

	@Override
	public String toString() {
		return "ConferenceInfo ["
				+ (conferenceOwnerId != null ? "conferenceOwnerId="
				+ conferenceOwnerId + ", " : "")
				+ (participants != null ? "participants="
						+ Arrays.toString(participants) : "") + "]";
	}



	public static class Participant
	{
		public enum	ParticipantType {
			AGENT, CUSTOMER, EXTERNAL_PARTY
		}

		private String partyId;
		private String viaUCID;
		private ParticipantType partyType;

		public String getPartyId() {
			return partyId;
		}

		public void setPartyId(String partyId) {
			this.partyId = partyId;
		}

		public String getViaUCID() {
			return viaUCID;
		}

		public void setViaUCID(String viaUCID) {
			this.viaUCID = viaUCID;
		}

		public ParticipantType getPartyType() {
			return partyType;
		}

		public void setPartyType(ParticipantType partyType) {
			this.partyType = partyType;
		}

		@Override
		public String toString() {
			// partyId is printed under the label destination.
			return "Participant [" 
				+ (partyId != null ? "destination=" + partyId
					+ ", " : "")
				+ (viaUCID != null ? "viaUCID=" + viaUCID
					+ ", " : "")
				+ (partyType != null ? "partyType=" + partyType : "")			
					+ "]";
		}

		@Override
		public Participant clone()
		{
			Participant party = new Participant();
			party.setPartyId(getPartyId());
			party.setPartyType(getPartyType());
			party.setViaUCID(getViaUCID());

			return party;
		}
	}

}
