/*
 * Implements both the result-processor and attempt-listener callbacks by printing each received
 * object between start and end marker lines on standard output; it keeps no state between calls.
 */
package com.jaltatia.pim.api;

public class PomCustomResultProcessorWithAttemptListener implements
		PomCustomResultProcessor, PomAttemptListener 
{


		@Override
		public void processCustomResultProcessor(PomResultInfo pomResultInfo) 
		{
			System.out.println("PreviousCustomResultProcessor has called ");
			System.out.println(pomResultInfo );
			System.out.println("PreviousCustomResultProcessor has end ");
		}

		@Override
		public void attemptCreated(PomContactAttemptInfo attemptInfo)
		{
			System.out.println("attemptCreated has called ");
			// Relies on PomContactAttemptInfo.toString, which prints all of its fields in one
			// bracketed line.
			System.out.println(attemptInfo );
			System.out.println("attemptCreated has end ");
		
		}

	

}
