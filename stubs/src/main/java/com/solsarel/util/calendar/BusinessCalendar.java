// Stand-in of the BPM platform: working-time checks against a client's business calendar.
package com.solsarel.util.calendar;

import com.solsarel.bpm.entities.CalendarProfil;

import java.util.Calendar;

public final class BusinessCalendar {

  private BusinessCalendar() {
  }

  /** The time of day as hour*100+minute, e.g. 07:30 gives 730. */
  public static int getTimeNumber(Calendar calendar) {
    return calendar.get(Calendar.HOUR_OF_DAY) * 100 + calendar.get(Calendar.MINUTE);
  }

  /** True on a working day that is no holiday, within that day's working hours. */
  public static boolean isWorkTime(Calendar calendar, CalendarProfil profil) {
    int dateNumber = calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
        + calendar.get(Calendar.DAY_OF_MONTH);
    int dayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    int time = getTimeNumber(calendar);
    return !profil.getHolidayDateNumbers().contains(dateNumber) && profil.getHourFrom(dayOfWeek) != -1
        && time >= profil.getHourFrom(dayOfWeek) * 100 && time < profil.getHourTo(dayOfWeek) * 100;
  }
}
