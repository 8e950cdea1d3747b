package com.jaltatia.pim.externalselection;

/**
 * Host and port of the remote External System.
 */
public class RemoteHostData extends ConnectionData
{
}
