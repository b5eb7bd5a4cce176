/*
 * Represents a weekly reminder slot made of a day of week, an hour and a minute, plus an optional
 * key. Days are counted from zero, with 0 = Sunday through 6 = Saturday. Equality and hashing use
 * only the three time fields, so two slots with different keys still match in sets and maps.
 */
package com.talsaria.solbero.firebase_data_model;

import java.util.Calendar;

public final class ReminderTime {
	private String key;
	/**
	 * Valid values are 0 (Sunday) through 6 (Saturday), one less than the matching Calendar
	 * constant.
	 */
	private int zeroDayOfWeek;

	private int hourOfDay;
	private int minute;

	public ReminderTime() {}

	public String getKey() {
		return this.key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getZeroDayOfWeek() {
		return zeroDayOfWeek;
	}

	/**
	 * Example: zeroDayOfWeek 1 gives Calendar.MONDAY, which is 2. Any value outside 0 to 6 returns
	 * 0, which is not a Calendar day.
	 */
	public int getDayOfWeekInt() {
		switch (zeroDayOfWeek) {
		case 0: return Calendar.SUNDAY;
		case 1: return Calendar.MONDAY;
		case 2: return Calendar.TUESDAY;
		case 3: return Calendar.WEDNESDAY;
		case 4: return Calendar.THURSDAY;
		case 5: return Calendar.FRIDAY;
		case 6: return Calendar.SATURDAY;

		default: return 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj instanceof  ReminderTime) {
			// Equality compares day, hour and minute, so key is ignored. For
			// example, (1, 8, 30) hashes to ((17*31+1)*31+8)*31+30 = 507686.
			ReminderTime other = (ReminderTime) obj;
			return zeroDayOfWeek == other.zeroDayOfWeek && hourOfDay == other.hourOfDay
					&& minute == other.minute;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal slots always get equal hash codes.
		int code = 17;
		code = code * 31 + zeroDayOfWeek;
		code = code * 31 + hourOfDay;
		code = code * 31 + minute;

		return code;

	}

	public void setTime(int zeroDayOfWeek, int hourOfDay, int minute) {
		this.zeroDayOfWeek = zeroDayOfWeek;
		this.hourOfDay = hourOfDay;
		this.minute = minute;

	}

	/**
	 * The int is boxed, so callers receive an Integer that is never null.
	 */
	public Integer getHourOfDay() {
		return hourOfDay;
	}

	public Integer getMinute() {
		return minute;
	}

	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds in one day.
	 */
	private static long dayMillis = 24 * 60 * 60 * 1000;

	public ReminderTime(int zeroDayOfWeek, int hourOfDay, int minute) {
		setTime(zeroDayOfWeek, hourOfDay, minute);
	}

	public ReminderTime(long matchingEventTime) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(matchingEventTime);
		// Uses the default time zone. DAY_OF_WEEK 1 to 7 minus 1 gives 0 to 6, and seconds are
		// dropped, so a Monday at 08:30:45 becomes (1, 8, 30).
		setTime(cal.get(Calendar.DAY_OF_WEEK) - 1, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
	}
}
