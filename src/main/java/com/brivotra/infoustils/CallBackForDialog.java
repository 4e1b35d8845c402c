/*
 * All three calls do nothing by default; the two-argument yes carries the entered phone and
 * address.
 */
package com.brivotra.infoustils;

/** What a dialog hands its result to; a screen overrides the calls it uses. */
public abstract class CallBackForDialog {

	public void yes_click(String telNum, String adress) {
	}

	public void yes_click() {
	}

	public void no_click() {
	}
}
