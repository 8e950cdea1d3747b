package com.jaltatia.pim.externalselection;

/**
 * Interface for the methods that must be implemented to provide External Selection.
 * If this class must be used as a client then it must be used in conjunction with ClientExternalSelection.
 * If this class must be used as a server then it must be used in conjunction with ServerExternalSelection.
 */
public interface ISelection
{
    /**
     * Method to be called after the application startup. 
     * If ISelection is used as a TCPClient Then Connection to the server is initiated during init().
	 * If ISelection is used as a TCPServer Then listener is started during init().
     * @param initialiationData the data required to set up the TCPClient / TCPServer connection.
     * @param handler instance of the class that implements ISelectionHandler interface.
     * @param logger implementation to perform logging operations
     * @return a Result object indicating whether the attempt to spawn was successful or not.
     */
    Result init(InitializationData initialiationData, ISelectionHandler handler, ILogger logger);
    
    /**
     * Method to be called when the End of a Selection or Selection Session is initiated from the POM Server. 
     * 
     * @param selectionEnd object containing the parameters for the selection operation.
     * @return a Result object indicating whether the attempt to spawn was successful or not.
     */
    Result selectionEnd(SelectionEnd selectionEnd);

    /**
     * Method to be called to perform one of possible selection requests with ON demand selection,
     * Otherwise called right after POM receives selection Start
     * 
     * @param selectionInfo the selection request
     * @return a Result object indicating whether the attempt to spawn was successful or not.
     */
    Result selectionRequest(SelectionRequest selectionInfo);
    
    /**
     * Method to be called when response from POM is processed. 
     * @return a Result object indicating whether the POM response is processed successfully.
     */
    Result selectionResponse();

    /**
     * Called when the ES needs to be de initialized.
     */
    Result deInit();
    
    /**
     * Different POM should implement this method to process keep alive messages.
     */
	Result keepAlive();
	
	/**
	 * Response from POM was not received within timeout
	 */
	Result maxResponseTimeoutReached();
	
	/**
	 * External System is not connected to PIM
	 */
	Result maxHeartbeatFailReached();
}
