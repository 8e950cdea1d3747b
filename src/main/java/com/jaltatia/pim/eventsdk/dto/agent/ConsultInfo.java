/*
 * Holds the consult type and details of an agent consult: who owns it, the consulted party, the
 * consult call UCID and a list of participants. Callers fill it through setters and repeated
 * addParticipants calls, and each call replaces the participant array with a copy one slot longer.
 * clone builds an independent copy whose participants are cloned one by one, so editing a copied
 * Participant leaves the source untouched. toString prints only the fields that are non-null.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

import java.util.Arrays;

/*
 * This represents consultType and consultDetail in AgentStateChange event to subscribers
 */
public class ConsultInfo implements Cloneable {
    
    private ConsultType                            consultType;
    private String                                 consultOwnerId;
    private String                                 consultedParty;
    /**
     * Null until the first addParticipants call; it grows by exactly one slot per call and nothing
     * here removes entries.
     */
    private Participant[]                          participants;
    private String                                 consultCallUCID;
    
    @Override
    public ConsultInfo clone() {
        // Strings and the enum can be shared with the source because they are immutable; only the
        // participants need copying.
        ConsultInfo consultInfo = new ConsultInfo();
        consultInfo.setConsultOwnerId(getConsultOwnerId());
        consultInfo.setConsultType(getConsultType());
        consultInfo.setConsultedParty(getConsultedParty());
        consultInfo.setConsultCallUCID(getConsultCallUCID());
        
        // When the source has no participants, the copy's array stays null as well.
        if ((null != participants) && (participants.length > 0)) {
            for (int i = 0; i < participants.length; i++) {
                // Each element is cloned before being appended, so the copy gets both a new array
                // and new Participant objects.
                consultInfo.addParticipants(participants[i].clone());
            }
        }
        return consultInfo;
    }
    
    public ConsultType getConsultType() {
        return consultType;
    }
    
    public void setConsultType(ConsultType consultType) {
        this.consultType = consultType;
    }

    public String getConsultOwnerId() {
        return consultOwnerId;
    }
    
    public void setConsultOwnerId(String consultOwnerId) {
        this.consultOwnerId = consultOwnerId;
    }
    
    /**
     * Returns the stored array itself, not a copy, so writes into it change this object; null when
     * no participant was added.
     */
    public Participant[] getParticipants() {
        return participants;
    }
    
    /**
     * Appends in call order. Example: with two participants stored, a third call allocates a
     * length-3 array, copies indexes 0 and 1, and puts the new one at index 2. A null argument is
     * stored as is.
     */
    public void addParticipants(Participant participant) {
        if (null == this.participants) {
            this.participants = new Participant[1];
            this.participants[0] = participant;
        } else {
            Participant[] tmpParties = new Participant[this.participants.length + 1];
            System.arraycopy(this.participants, 0, tmpParties, 0, this.participants.length);
            tmpParties[this.participants.length] = participant;
            this.participants = tmpParties;
        }
    }
    
    public String getConsultedParty() {
        return consultedParty;
    }
    
    public void setConsultedParty(String consultedParty) {
        this.consultedParty = consultedParty;
    }
    
    public String getConsultCallUCID() {
        return consultCallUCID;
    }
    
    public void setConsultCallUCID(String consultCallUCID) {
        this.consultCallUCID = consultCallUCID;
    }
    
    @Override
    public String toString() {
        // Each field appears only when non-null, so an object with nothing set prints as
        // ConsultInfo [].
        return "ConsultInfo ["
                + (consultType != null ? "consultType=" + consultType + ", " : "")
                + (consultOwnerId != null ? "consultOwnerId=" + consultOwnerId + ", " : "")
                + (consultedParty != null ? "consultedParty=" + consultedParty + ", " : "")
                + (participants != null ? "participants=" + Arrays.toString(participants) + ", " : "")
                + (consultCallUCID != null ? "consultCallUCID=" + consultCallUCID : "") + "]";
    }

    /**
     * ConsultType
     */
    public enum ConsultType {
        AGENT,
        EXTERNAL
    }

    /*
     * This class represents participant details in consultDetail
     */
    public static class Participant {
        private String partyId;
        private String viaUCID;
        private ParticipantType partyType;
        
        public enum ParticipantType {
            AGENT, CUSTOMER, EXTERNAL_PARTY
        }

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
            // partyId is printed under the label destination; null fields are skipped.
            return "Participant [" + (partyId != null ? "destination=" + partyId + ", " : "")
                    + (viaUCID != null ? "viaUCID=" + viaUCID + ", " : "")
                    + (partyType != null ? "partyType=" + partyType : "") + "]";
        }
        @Override
        public Participant clone() {
            
            // Copies the three fields into a fresh instance without calling Object.clone, so no
            // CloneNotSupportedException can arise even though Participant does not implement
            // Cloneable.
            Participant party = new Participant();
            party.setPartyId(getPartyId());
            party.setPartyType(getPartyType());
            party.setViaUCID(getViaUCID());
            return party;
            
        }
    }

}
