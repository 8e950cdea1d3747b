/*
 * Empty base class that SelectionRequest extends; it adds no fields or behavior.
 */
package com.jaltatia.pim.externalselection;

public class SendDataParameter
{

}
