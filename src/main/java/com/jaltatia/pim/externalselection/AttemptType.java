/*
 * Distinguishes a regular dial attempt from a callback, as stored on Contact.
 */
package com.jaltatia.pim.externalselection;

/**
 * Attempt Types
 */
public enum AttemptType {
	REGULAR,
	CALLBACK,
}
