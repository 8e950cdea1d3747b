/*
 * Holds one skill attribute as three strings (id, name, value) set by the constructor and
 * changeable by setters; toString prints only non-null fields.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

public class AttributeSkill {
	
	private String attrSkillId;
	private String attrSkillName;
	private String attrSkillValue;

	/**
	 * Arguments map in order to id, name and value; nulls are kept as given.
	 */
	public AttributeSkill(String skill, String attributeName,
			String attributeValue) {
		this.attrSkillId = skill;
		this.attrSkillName = attributeName;
		this.attrSkillValue = attributeValue;
	}

	public String getAttrSkillId(){
		return attrSkillId;
	}
	public void setAttrSkillId(String attrSkillId){
		this.attrSkillId = attrSkillId;
	}
	
	public String getAttrSkillName(){
		return attrSkillName;
	}
	public void setAttrSkillName(String attrSkillName){
		this.attrSkillName = attrSkillName;
	}
	
	public String getAttrSkillValue(){
		return attrSkillValue;
	}
	public void setAttrSkillValue(String attrSkillValue){
		this.attrSkillValue = attrSkillValue;
	}

	@Override
	public String toString() {
		// Null fields drop out with their labels: id s1, name null, value v prints AttributeSkill
		// [attrSkillId=s1, attrSkillValue=v].
		return "AttributeSkill ["
				+ (attrSkillId != null ? "attrSkillId=" + attrSkillId + ", "
						: "")
				+ (attrSkillName != null ? "attrSkillName=" + attrSkillName
						+ ", " : "")
				+ (attrSkillValue != null ? "attrSkillValue=" + attrSkillValue
						: "") + "]";
	}
		
	
}
