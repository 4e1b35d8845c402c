/*
 * One static check; the whole string must match, and a null argument throws.
 */
package com.Tools.UtilTool;

public class Util {

	/** A mainland China mobile number: 11 digits, the first 1, the second 3 to 9. */
	public static boolean checkPhoneNumStrict(String phone) {
		return phone.matches("1[3-9]\\d{9}");
	}
}
