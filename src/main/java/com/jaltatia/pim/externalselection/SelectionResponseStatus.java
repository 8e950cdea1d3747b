/*
 * Pairs a response status with a response code as a mutable bean. The two are set independently,
 * so either can be null, and nothing here checks that they agree.
 */
package com.jaltatia.pim.externalselection;

/**
 * Status of a selection with the code that explains it.
 */
public class SelectionResponseStatus
{
    private ResponseStatus responseStatus;
    private ResponseCode responseCode;

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode responseCode) {
        this.responseCode = responseCode;
    }
}
