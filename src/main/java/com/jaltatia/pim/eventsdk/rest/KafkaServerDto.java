/*
 * Gson target for the reply that RestUtil.getKafkaServerString reads; its one field stays null if
 * the JSON does not carry it.
 */
package com.jaltatia.pim.eventsdk.rest;

public class KafkaServerDto {
	
	public KafkaServerDto() {
		super();
	}

	private String kafkaServerString = null;

	public String getKafkaServerString() {
		return kafkaServerString;
	}

	public void setKafkaServerString(String kafkaServerString) {
		this.kafkaServerString = kafkaServerString;
	}
	
}
