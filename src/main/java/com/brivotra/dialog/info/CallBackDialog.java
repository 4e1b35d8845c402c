/*
 * Listener a dialog calls with a message from its confirm or cancel button.
 */
package com.brivotra.dialog.info;

public interface CallBackDialog {

	void yes_btn(String msg);

	void no_btn(String msg);
}
