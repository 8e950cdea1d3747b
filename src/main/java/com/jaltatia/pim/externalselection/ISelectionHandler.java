package com.jaltatia.pim.externalselection;

/**
 * Interface for the communication between client\Server External Selection and the POM.
 * To be implemented by the POM.
 */
public interface ISelectionHandler 
{
    /**
     * Called after server connection is closed
     */
	void onDisconnect();
	
    /**
     * Response to selection object, also called from Heartbeat response
     */
    void onConnect(ExternalSystemData externalSystemData);
   
    /**
     * This method is called by ESS selection initialization methods to authenticate user
     * @param credentials
     */
    Result authenticate(Credentials credentials);
    
    /**
     * POM will process keep alive messages and notify. POM will use this call back for heart beat response
     */
    void onKeepAlive(HeartBeatResponse heartbeatReponse);
    
    /**
     * Selection Response will be sent from ES in this call back to PIM Server
     */
    void onSelectionResult(SelectionResponse SelectionResponse);   
    
    /**
     * Selection End message received from PIM Server to ES
     */
    void onSelectionEnd(ESSelectionEnd ESSelectionEnd);   
}
