// Stand-in of the BPM platform: a client's business calendar (holidays as yyyymmdd, working hours per weekday).
package com.solsarel.bpm.entities;

import java.util.HashSet;
import java.util.Set;

public class CalendarProfil {

  private final Set<Integer> holidayDateNumbers = new HashSet<>();
  /** Index 1 = Monday .. 7 = Sunday; -1 marks a non-working day. */
  private final int[] hourFrom = {-1, 8, 8, 8, 8, 8, -1, -1};
  private final int[] hourTo = {-1, 17, 17, 17, 17, 17, -1, -1};

  public Set<Integer> getHolidayDateNumbers() {
    return holidayDateNumbers;
  }

  /** Working hours of a weekday (1 = Monday .. 7 = Sunday); from -1 marks a non-working day. */
  public void setHours(int dayOfWeek, int from, int to) {
    hourFrom[dayOfWeek] = from;
    hourTo[dayOfWeek] = to;
  }

  public int getHourFrom(int dayOfWeek) {
    return hourFrom[dayOfWeek];
  }

  public int getHourTo(int dayOfWeek) {
    return hourTo[dayOfWeek];
  }

  public int getMondayHourFrom() {
    return hourFrom[1];
  }

  public int getTuesdayHourFrom() {
    return hourFrom[2];
  }

  public int getWednesdayHourFrom() {
    return hourFrom[3];
  }

  public int getThursdayHourFrom() {
    return hourFrom[4];
  }

  public int getFridayHourFrom() {
    return hourFrom[5];
  }

  public int getSaturdayHourFrom() {
    return hourFrom[6];
  }

  public int getSundayHourFrom() {
    return hourFrom[7];
  }
}
