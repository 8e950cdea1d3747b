/*
 * Empty base type for received data objects such as ESSelectionEnd and HeartBeatResponse.
 */
package com.jaltatia.pim.externalselection;

public class ReceiveDataParameter
{
}
