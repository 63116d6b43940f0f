/*
 * Stand-in for the Fyber SDK (com.fyber.mediation.MediationUserActivityListener): what a mediated ad hears of the user.
 */
package com.fyber.mediation;

public interface MediationUserActivityListener {
	boolean notifyOnBackPressed();

	void notifyOnUserLeft();
}
