/*
 * Shifts a configured date by days, months and years, can move it forward to the client's next
 * working day, and writes the formatted result to a process variable. It can also compare the
 * shifted date with a second date and store "before", "after" or "equal". execute renders every
 * configured text through the variables map first, and isWorkingDay checks holidays and weekdays
 * against the current client's calendar profile.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.entities.CalendarProfil;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import javax.naming.Context;

import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;

public class DateCalculationHandler implements ActionHandler {

	private static final long serialVersionUID = 1254003602315947753L;

	String inputDate = "";
	/**
	 * The default pattern treats Z as literal text, so no time-zone conversion takes place.
	 */
	String inputDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	String calcDay = "0"; // it is possible to add days
	/**
	 * Amounts are text so they can hold tokens; after rendering they must parse as int, and a
	 * leading minus moves the date backwards.
	 */
	String calcMonth = "0";
	String calcYear = "0";
	String outputDateVariable = "";
	String outputDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	/**
	 * Optional second date; when it renders empty, no comparison is made and diffOutputVariable is
	 * not written.
	 */
	String diffDate = "";
	String diffDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'";
	String diffOutputVariable = "";
	/**
	 * When true, the shifted date is moved forward to a working day of the current client's
	 * calendar.
	 */
	boolean considerBusinessCalender = false;

  public void execute(ExecutionContext executionContext) throws Exception {
    // ---------------
    // Declarations
    // ---------------

    Context jndiContext = JNDIHelper.getJNDIContext(executionContext);
    IdentityManager identityManager =
        JNDIHelper.getJNDIObject(IdentityManager.class, jndiContext);


    // ---------------
    // Get Data
    // ---------------
    // Retrieve all Tokens
    Map<String, String> variablesMap = VariablesHelper.fillVariablesMap(executionContext);

    // Replace Tokens in each variable; the configured fields keep their tokens for the next run
    String inputDate = VariablesHelper.replaceVariablesFromProperties(this.inputDate, variablesMap, executionContext);
    String inputDateFormat =
        VariablesHelper.replaceVariablesFromProperties(this.inputDateFormat, variablesMap, executionContext);
    String calcDay = VariablesHelper.replaceVariablesFromProperties(this.calcDay, variablesMap, executionContext);
    String calcMonthText = VariablesHelper.replaceVariablesFromProperties(this.calcMonth, variablesMap, executionContext);
    String calcYearText = VariablesHelper.replaceVariablesFromProperties(this.calcYear, variablesMap, executionContext);
    String outputDateVariable =
        VariablesHelper.replaceVariablesFromProperties(this.outputDateVariable, variablesMap, executionContext);
    String diffDate = VariablesHelper.replaceVariablesFromProperties(this.diffDate, variablesMap, executionContext);
    String diffDateFormat =
        VariablesHelper.replaceVariablesFromProperties(this.diffDateFormat, variablesMap, executionContext);

    // ---------------
    // Compute
    // ---------------
    // Calculator
    int intCalcDay = Integer.parseInt(calcDay.isEmpty() ? "0" : calcDay);
    // An empty rendered value counts as 0; any other non-numeric text makes parseInt throw
    // NumberFormatException.
    int calcMonth = Integer.parseInt(calcMonthText.isEmpty() ? "0" : calcMonthText);
    int calcYear = Integer.parseInt(calcYearText.isEmpty() ? "0" : calcYearText);

    DateTimeFormatter inputDateFormatFormatter = DateTimeFormatter.ofPattern(inputDateFormat);
    // Parsing into a LocalDateTime needs time fields in the pattern; a date-only pattern such as
    // yyyy-MM-dd throws here.
    LocalDateTime localInputDate = LocalDateTime.parse(inputDate, inputDateFormatFormatter);

    DateTimeFormatter diffDateFormatFormatter = DateTimeFormatter.ofPattern(diffDateFormat);
    // The output pattern is used as configured, without token replacement.
    DateTimeFormatter outputDateFormatFormatter = DateTimeFormatter.ofPattern(outputDateFormat);

		// Days are added before months and years, and plusMonths clamps to the month's last day,
		// so from the 31st one month into a 30-day month gives the 30th.
		localInputDate = localInputDate.plusDays(intCalcDay);
		localInputDate = localInputDate.plusMonths(calcMonth);
		localInputDate = localInputDate.plusYears(calcYear);

		if (considerBusinessCalender) {
			CalendarProfil calendarProfile = identityManager.getCurrentClient().getCalendarProfil();
			int i = 0;
			// Steps forward one day at a time, at most 365 times; if no working day turns up, the
			// date ends 365 days later.
			while (i < 365 && !isWorkingDay(localInputDate, calendarProfile)) {
				localInputDate = localInputDate.plusDays(1);
				i++;
			}
		}

		if (!diffDate.isEmpty()) {
			// Only the date part is compared; time fields in the diff pattern are parsed but then
			// ignored.
			LocalDate localDiffDate = LocalDate.parse(diffDate, diffDateFormatFormatter);
			if (localInputDate.toLocalDate().isBefore(localDiffDate)) {
				executionContext.getContextInstance().createVariable(diffOutputVariable, "before");
			} else if (localInputDate.toLocalDate().isAfter(localDiffDate)) {
				executionContext.getContextInstance().createVariable(diffOutputVariable, "after");
			} else if (localInputDate.toLocalDate().isEqual(localDiffDate)) {
				executionContext.getContextInstance().createVariable(diffOutputVariable, "equal");
			}
		}

		executionContext.getContextInstance().createVariable(outputDateVariable,
				localInputDate.format(outputDateFormatFormatter));
	}

	/**
	 * A day counts as non-working when it is listed as a holiday; otherwise it is a working day
	 * unless that weekday's opening hour is -1.
	 */
	private boolean isWorkingDay(LocalDateTime localDate, CalendarProfil calendarProfileGot) {
		// Encodes the date as yyyyMMdd to match the holiday numbers, e.g. month 3 and day 7 add
		// 300 + 7 = 307 to the year times 10000.
		int dateNumber = localDate.getYear() * 10000 + localDate.getMonthValue() * 100 + localDate.getDayOfMonth();
		// ISO numbering, where 1 is Monday and 7 is Sunday.
		int dayOfWeek = localDate.getDayOfWeek().getValue();

		boolean isWorkingDay;
		if (calendarProfileGot.getHolidayDateNumbers().contains(dateNumber)) {
			isWorkingDay = false;
		} else {
			switch (dayOfWeek) {
			case 1:
				isWorkingDay = calendarProfileGot.getMondayHourFrom() != -1;
				break;
			case 2:
				isWorkingDay = calendarProfileGot.getTuesdayHourFrom() != -1;
				break;
			case 3:
				isWorkingDay = calendarProfileGot.getWednesdayHourFrom() != -1;
				break;
			case 4:
				isWorkingDay = calendarProfileGot.getThursdayHourFrom() != -1;
				break;
			case 5:
				isWorkingDay = calendarProfileGot.getFridayHourFrom() != -1;
				break;
			case 6:
				isWorkingDay = calendarProfileGot.getSaturdayHourFrom() != -1;
				break;
			case 7:
				isWorkingDay = calendarProfileGot.getSundayHourFrom() != -1;
				break;
			default:
				isWorkingDay = true;
				break;
			}
		}
		return isWorkingDay;
	}
}
