/*
 * Returns the current time as a new Date on every call.
 */
package com.ralvalor.platform.util;

import java.util.Date;

public class DateTimeUtil {
	public static Date getCurrentTime() {
		return new Date();
	}
}
