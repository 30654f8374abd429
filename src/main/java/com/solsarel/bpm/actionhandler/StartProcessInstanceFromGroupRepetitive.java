/*
 * Starts process instances on a timer schedule, one for each member of a user group, when today is
 * the configured day within a week, month or year. create parses an eleven-field parameter string
 * and computes a target date for each relative start point. It counts forward from the period's
 * start or backward from its end, and can step onto working days of the client's business
 * calendar. When the target is today and the configured start time has passed, it looks for
 * instances of the same definition created in a look-back window. New instances are started only
 * if that check finds no duplicate, judged by definition or by a topic variable; getStartOfDay and
 * getEndOfDay bound the window.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.CreateProcessInstanceHandler;
import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.User;
import com.solsarel.identity.entities.UserProfile;
import com.solsarel.util.SessionBeanHelper;
import com.solsarel.util.calendar.BusinessCalendar;
import com.solsarel.util.query.QueryHelper;
import com.solsarel.util.webservice.WSEntity;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.variableinstances.StringInstance;
import org.jbpm.graph.exe.ProcessInstance;

/**
 * Implements CreateProcessInstanceHandler; the caller passes the manager used both to look up
 * beans and to create the instances, plus the raw parameter string.
 */
public class StartProcessInstanceFromGroupRepetitive implements CreateProcessInstanceHandler {

    /* Logger */
    private Log logger = LogFactory.getLog(getClass());

    /**
     * Parameter order: definition name; topic variable name; topic value; YEAR, MONTH or WEEK;
     * start points joined by '&'; use business calendar; start time HH:mm; duplicate criterion;
     * look-back days; group name; ignore archived. Failed checks log a message and return.
     */
    public void create(ProcessInstanceManager processInstanceManagerGot, String strParameterGot) throws Exception {

        // Both managers are obtained before anything is parsed; identityManager's current client
        // is used in every log line, for the calendar profile and in the duplicate query.
        EntityManager entityManager     = (EntityManager) SessionBeanHelper.getManagerBean(processInstanceManagerGot, EntityManager.class );
        IdentityManager identityManager = (IdentityManager) SessionBeanHelper.getManagerBean( processInstanceManagerGot, IdentityManager.class );

        // String.split drops trailing empty fields, so a string whose last fields are empty, for
        // example one ending in ";;", yields fewer than 11 parts and the run is skipped.
        String[] parameters = strParameterGot.split(";");

        if (parameters.length != 11) {
            logger.error("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): Timer run skipped due to missing parameters");
            return;
        }
        String processDefinition = parameters[0];
        String variableNameForTopic = parameters[1];
        String contentForTopicVariable = parameters[2];
        // Upper-cased here and also compared ignoring case below, so "month" is accepted.
        String referenceTimePeriodString = parameters[3].toUpperCase();
        String relativeStartPoint = parameters[4];
        Boolean useBusinessCalendar = Boolean.parseBoolean(parameters[5]);
        String timeForStartCheck = parameters[6];
        String criteriaForDuplicateCheck = parameters[7];
        // A look-back value that is not an integer, including an empty field, falls back to 0, so
        // only today's instances are searched.
        Integer	periodeInDaysForExistenceCheckOfStartedInstanceInPast = 0;
        try {
            periodeInDaysForExistenceCheckOfStartedInstanceInPast = Integer.parseInt(parameters[8]);
        } catch (NumberFormatException e) {
            periodeInDaysForExistenceCheckOfStartedInstanceInPast = 0;
        }
        String groupName = parameters[9];

        // Boolean.parseBoolean is true only for "true" in any case; any other text, such as "yes",
        // means false.
        boolean ignoreArchivedInstances = Boolean.parseBoolean(parameters[10]);

        if (!referenceTimePeriodString.equalsIgnoreCase("YEAR") && !referenceTimePeriodString.equalsIgnoreCase("MONTH") && !referenceTimePeriodString.equalsIgnoreCase("WEEK")) {
            logger.warn("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): Timer run skipped due to incorrect ReferenceTimePeriod. Use 'YEAR', 'MONTH' or 'WEEK'!");
            return;
        }

        if (relativeStartPoint == null || "".equalsIgnoreCase(relativeStartPoint)) {
            logger.warn("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): Timer run skipped due to incorrect RelativeStartPoint. Must not be empty!");
            return;
        }

        // Start points are split on '&'; non-integers become 0 and duplicates are dropped while
        // keeping the first order, so "3&-2&3&x" gives [3, -2, 0].
        String[] relativeStartPointStrings = relativeStartPoint.split("&");

        List<Integer> relativeStartPoints  = new ArrayList<Integer>();

        for (String relativeStartPointString : relativeStartPointStrings) {
            Integer relativeStartPointInt = 0;
            try {
                relativeStartPointInt = Integer.parseInt(relativeStartPointString);
            } catch (NumberFormatException e) {
                relativeStartPointInt = 0;
            }
            if (!relativeStartPoints.contains(relativeStartPointInt)) {
                relativeStartPoints.add(relativeStartPointInt);
            }
        }
        // An empty time means midnight; "07:30" becomes 730 as hour*100+minute, and a value
        // without ':' throws ArrayIndexOutOfBoundsException.
        if ("".equalsIgnoreCase(timeForStartCheck)) timeForStartCheck = "00:00";
        int startingHour = Integer.valueOf(timeForStartCheck.split(":")[0]);
        int startingMinute = Integer.valueOf(timeForStartCheck.split(":")[1]);

        int startingTimeNumber = startingHour * 100 + startingMinute;

        for (Integer relativeStartPointInLoop : relativeStartPoints) {

            logger.info("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): Timer run started for the following relativeStartPoint: " + relativeStartPointInLoop + " of " + referenceTimePeriodString);
            Boolean isPositiveOffset = false;
            // Positive values count days from the period's start (1 is its first day); zero and
            // negatives count back from the period's last day, where zero is that last day itself.
            Integer startDay = relativeStartPointInLoop;
            if (startDay > 0) {
                isPositiveOffset = true;
            }
            Integer year = Calendar.getInstance().get(Calendar.YEAR);
            Integer month = Calendar.getInstance().get(Calendar.MONTH);
            Integer day = Calendar.getInstance().get(Calendar.DATE);
            Integer hour = Integer.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            Integer minute = Integer.valueOf(Calendar.getInstance().get(Calendar.MINUTE));

            Calendar calNow = Calendar.getInstance();
            // set(year, month, day) changes only the date fields, so calNow keeps the current time
            // of day.
            calNow.set(year, month, day);
            calNow.setFirstDayOfWeek(Calendar.MONDAY);

            // curTimeNumber is computed by BusinessCalendar.getTimeNumber from calNow and must
            // exceed startingTimeNumber before any instance is started.
            int curTimeNumber = BusinessCalendar.getTimeNumber(calNow);

            // Starts as an alias of calNow, but for zero and negative offsets each of the three
            // accepted periods assigns a fresh Calendar below, so the later add calls do not move
            // calNow.
            Calendar calNegativeReference = calNow;
            if (relativeStartPointInLoop <= 0) {
                if (!referenceTimePeriodString.equalsIgnoreCase("MONTH") && !referenceTimePeriodString.equalsIgnoreCase("YEAR")) {
                    calNegativeReference = Calendar.getInstance();
                    calNegativeReference.set(year, month, day, 11, 0);
                    // For WEEK, DAY_OF_WEEK 1 is Calendar.SUNDAY, which with Monday as first day
                    // of week is the week's last day, whatever the server's locale.
                    calNegativeReference.setFirstDayOfWeek(Calendar.MONDAY);
                    calNegativeReference.set(Calendar.DAY_OF_WEEK, 1);
                } else {
                    if (referenceTimePeriodString.equalsIgnoreCase("MONTH")) {

                        Integer firstDay = 1;

                        //Get new cal of current month
                        Calendar newCal = Calendar.getInstance();
                        newCal.set(year, month, firstDay);
                        // getActualMaximum on the first of the current month gives its length, for
                        // example 29 for a leap-year February, so the reference becomes the
                        // month's last day at 11:00.
                        Integer daysInMonth = newCal.getActualMaximum(Calendar.DATE);

                        calNegativeReference = Calendar.getInstance();
                        calNegativeReference.set(year, month, daysInMonth, 11, 0);
                    } else if (referenceTimePeriodString.equalsIgnoreCase("YEAR")) {

                        // Jan 1 plus daysInYear-1 days lands on Dec 31, for example plus 365 days
                        // in a leap year.
                        Integer daysInYear = calNow.getActualMaximum(Calendar.DAY_OF_YEAR);
                        calNegativeReference = Calendar.getInstance();
                        calNegativeReference.set(year, 0, 1, 11, 0);
                        calNegativeReference.add(Calendar.DAY_OF_YEAR, daysInYear - 1);
                    }
                }
            }

            Calendar checkCal = null;
            Boolean workingDayFound = false;

            if (isPositiveOffset) {
                if (referenceTimePeriodString.equalsIgnoreCase("MONTH")) {
                    checkCal = Calendar.getInstance();
                    // Calendar is lenient by default, so a start day past the month's end rolls
                    // over: 31 in a 30-day month gives the 1st of the next month.
                    checkCal.set(year, month, startDay, 11, 0);
                } else if (referenceTimePeriodString.equalsIgnoreCase("YEAR")) {
                    checkCal = Calendar.getInstance();
                    checkCal.set(year, 0, 1, 11, 0);
                    // Start day 1 gives Jan 1 and 32 gives Feb 1.
                    checkCal.add(Calendar.DATE, startDay - 1);
                } else {
                    checkCal = Calendar.getInstance();
                    checkCal.set(year, month, day, 11, 0);
                    checkCal.setFirstDayOfWeek(Calendar.MONDAY);
                    // Maps 1=Monday .. 7=Sunday onto Calendar constants (SUNDAY=1, MONDAY=2), so 7
                    // wraps to 1, the Sunday that ends the Monday-first week.
                    Integer dayForCal = startDay + 1;
                    // Values above 7 wrap once more, for example 9 gives 10-7=3, a Tuesday.
                    if (dayForCal > 7) {
                        dayForCal = dayForCal - 7;
                    }
                    checkCal.set(Calendar.DAY_OF_WEEK, dayForCal);
                }

                // If 11:00 on the target day is not work time under the client's calendar profile,
                // the date steps back one day at a time until it is, moving the start to the
                // previous working day. Without the business calendar workingDayFound stays false,
                // which the check below ignores.
                if (useBusinessCalendar) {
                    if (!BusinessCalendar.isWorkTime(checkCal, identityManager.getCurrentClient().getCalendarProfil())) {
                        while (workingDayFound == false) {
                            checkCal.add(Calendar.DAY_OF_MONTH, -1);
                            if (BusinessCalendar.isWorkTime(checkCal, identityManager.getCurrentClient().getCalendarProfil())) {
                                workingDayFound = true;
                            }
                        }
                    } else {
                        workingDayFound = true;
                    }
                }
            } else {
                if (useBusinessCalendar) {
                    // Counts working days while walking backward from the period's last day.
                    // Starting at -1 makes the first working day count 0. With -2 in WEEK and
                    // every day working, Sunday, Saturday and Friday count 0, 1 and 2, so Friday
                    // is chosen.
                    Integer countFoundWorkingDays = -1;
                    Integer numberOfLoopsRun = 0;
                    while (!workingDayFound) {
                        if (BusinessCalendar.isWorkTime(calNegativeReference, identityManager.getCurrentClient().getCalendarProfil())) {
                            countFoundWorkingDays++;
                        }
                        if (countFoundWorkingDays == -1 * startDay) {    //Found valid workday
                            workingDayFound = true;
                            checkCal = calNegativeReference;
                            break;
                        }
                        calNegativeReference.add(Calendar.DAY_OF_YEAR, -1);
                        numberOfLoopsRun++;
                        // Gives up after checking 366 days with workingDayFound still false, so
                        // that start point is skipped below.
                        if(numberOfLoopsRun > 365) {
                            break;
                        }
                    }
                } else {
                    // Without the business calendar the offset is in plain calendar days, for
                    // example -3 from a 31st gives the 28th.
                    calNegativeReference.add(Calendar.DAY_OF_YEAR, startDay);
                    checkCal = calNegativeReference;
                }
            }

            // Only the business-calendar paths set workingDayFound, so runs without it are not
            // skipped here; continue moves on to the next start point.
            if (!workingDayFound && useBusinessCalendar) {
                logger.warn("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): Timer run skipped due to error while detecting a business day [useBusinessCalendar:" + useBusinessCalendar + "] for instance start. Please check parameters!");
                continue;
            }

            logger.info("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): Identified start-date [useBusinessCalendar:" + useBusinessCalendar + "]: " + checkCal.getTime());

            // Only the day of year is compared, together with the current time being past the
            // configured start time; such runs on the target day go on to the duplicate check.
            if (calNow.get(Calendar.DAY_OF_YEAR) == checkCal.get(Calendar.DAY_OF_YEAR) && curTimeNumber > startingTimeNumber) {
                logger.info("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): Timerdate matches today. Now check for existing process instance...");
                //Check if a process-instance is running for the current client
                String query = "SELECT distinct o.id from " + ProcessInstance.class.getName() + " o WHERE o.creationTimeStamp < :endOfToday AND o.creationTimeStamp > :startOfToday AND o.processDefinition.name = :pdname AND o.client.id = :currentClient";

                // With the flag set, archived instances do not count as duplicates, so an archived
                // instance from today does not block a new start.
                if (ignoreArchivedInstances) {
                    query += " AND o.archive = false";
                }

                Query q = entityManager.createQuery(query);
                q.setParameter("pdname", processDefinition);
                q.setParameter("endOfToday", getEndOfDay());
                q.setParameter("startOfToday", getStartOfDay(periodeInDaysForExistenceCheckOfStartedInstanceInPast));
                q.setParameter("currentClient", identityManager.getCurrentClient().getId());

                @SuppressWarnings("unchecked")
                List<Long> setReturn = (List<Long>) q.getResultList();

                Boolean startInstance = false;
                // With no instance in the window one is started. Otherwise the TOPIC criterion
                // (any case) still starts one if none of those instances has a string variable
                // with the topic name and value. Any other criterion blocks the start.
                if (setReturn.size() == 0) {		//No running instances - now start an instance of the given type
                    startInstance = true;
                    logger.info("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): No running instances found for duplicate-check by DEFINITION (inclusive negative offset of " + periodeInDaysForExistenceCheckOfStartedInstanceInPast + " days). Now start new process instance...");
                } else if ("TOPIC".equalsIgnoreCase(criteriaForDuplicateCheck)) {
                    // QueryHelper.chunkINList builds the condition on v.processInstance.id from
                    // the ids just found.
                    Query qV = entityManager.createQuery("select v from " + StringInstance.class.getName() + " v where v.name = :variableName AND v.value = :variableStringvalue AND " + QueryHelper.chunkINList("(", ")", "v.processInstance.id", setReturn));
                    qV.setParameter("variableName", variableNameForTopic);
                    qV.setParameter("variableStringvalue", contentForTopicVariable);

                    @SuppressWarnings("unchecked")
                    List<StringInstance> setVariablesReturn = (List<StringInstance>) qV.getResultList();

                    if (setVariablesReturn.size() == 0) {
                        startInstance = true;
                        logger.info("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): No running instances found for duplicate-check by " + criteriaForDuplicateCheck + " (inclusive negative offset of " + periodeInDaysForExistenceCheckOfStartedInstanceInPast + " days) [" + variableNameForTopic + ":" + contentForTopicVariable + "]. Now start new process instance...");
                    } else {
                        startInstance = false;
                        logger.info("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): " + setVariablesReturn.size() + " running instances found for duplicate-check by " + criteriaForDuplicateCheck + " (inclusive negative offset of " + periodeInDaysForExistenceCheckOfStartedInstanceInPast + " days) [" + variableNameForTopic + ":" + contentForTopicVariable + "]. Timer run finished for " + relativeStartPointInLoop + " of " + referenceTimePeriodString);
                    }
                } else {
                    startInstance = false;
                    logger.info("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): " + setReturn.size() + " running instances found for duplicate-check by DEFINITION (inclusive negative offset of " + periodeInDaysForExistenceCheckOfStartedInstanceInPast + " days). Timer run finished for " + relativeStartPointInLoop + " of " + referenceTimePeriodString);
                }

                if (startInstance) {
                    // One instance is created per user of the group, each carrying the topic
                    // variable, the raw parameters, the start point, current calendar fields and
                    // the user's profile data.
                    List<User> userList = identityManager.getUsersByGroup(groupName);
                    for (User user : userList) {
                        WSEntity entity = new WSEntity();
                        entity.addPropertie(variableNameForTopic, contentForTopicVariable);
                        entity.addPropertie("SYS.StartProcessInstanceRepetitive", strParameterGot);
                        entity.addPropertie("SYS.StartProcessInstanceRepetitive.relativeStartPoint", relativeStartPointInLoop);
                        entity.addPropertie("SYS.StartProcessInstanceRepetitive.currentYear", calNow.get(Calendar.YEAR));
                        // Calendar.MONTH is zero-based, so January is stored as 0.
                        entity.addPropertie("SYS.StartProcessInstanceRepetitive.currentMonth", calNow.get(Calendar.MONTH));
                        entity.addPropertie("SYS.StartProcessInstanceRepetitive.currentWeekOfTheYear", calNow.get(Calendar.WEEK_OF_YEAR));
                        // DAY_OF_WEEK uses Calendar constants, where 1 is Sunday and 2 is Monday.
                        entity.addPropertie("SYS.StartProcessInstanceRepetitive.currentDayOfTheWeek", calNow.get(Calendar.DAY_OF_WEEK));
                        //Now add additional user-data
                        UserProfile profile = user.getUserProfile();
                        String dataPrefix = "SYS.UserData.";
                        // Missing user and profile fields are stored as "-"; the email below is
                        // passed without that substitution.
                        entity.addPropertie(dataPrefix + "userName", (user.getName() != null) ? user.getName()                               : "-");
                        entity.addPropertie(dataPrefix + "firstName", (user.getNamefirst() != null) ? user.getNamefirst()                  : "-");
                        entity.addPropertie(dataPrefix + "lastName", (user.getNamelast() != null) ? user.getNamelast()                      : "-");
                        entity.addPropertie(dataPrefix + "phoneNumber", (profile.getPhoneNumber() != null) ? profile.getPhoneNumber()       : "-");
                        entity.addPropertie(dataPrefix + "companyId", (profile.getCompanyId() != null) ? profile.getCompanyId()          : "-");
                        entity.addPropertie(dataPrefix + "companyName", (profile.getCompanyName() != null) ? profile.getCompanyName()      : "-");
                        entity.addPropertie(dataPrefix + "personnelNumber", (profile.getPersonnelNumber() != null) ? profile.getPersonnelNumber() : "-");
                        entity.addPropertie(dataPrefix + "department", (profile.getDepartment() != null) ? profile.getDepartment()             : "-");
                        entity.addPropertie(dataPrefix + "costCenter", (profile.getCostCenter() != null) ? profile.getCostCenter()             : "-");
                        entity.addPropertie(dataPrefix + "supervisor", (profile.getSupervisor() != null && profile.getSupervisor().getNotificationLabel() != null) ? profile.getSupervisor().getNotificationLabel() : "-");
                        entity.addPropertie(dataPrefix + "departmentChief", (profile.getDepartmentChief() != null && profile.getDepartmentChief().getNotificationLabel() != null) ? profile.getDepartmentChief().getNotificationLabel() : "-");
                        entity.addPropertie(dataPrefix + "defaultRepresentative", (profile.getDefaultRepresentative() != null && profile.getDefaultRepresentative().getNotificationLabel() != null) ? profile.getDefaultRepresentative().getNotificationLabel() : "-");
                        entity.addPropertie(dataPrefix + "country", (profile.getCountry() != null) ? profile.getCountry()        : "-");
                        entity.addPropertie(dataPrefix + "email", user.getEmail());
                        // The entity with the collected properties is the third argument; the
                        // second is a new, empty WSEntity.
                        processInstanceManagerGot.createProcessInstanceByPDName(processDefinition, new WSEntity(), entity);
                    }
                }
            } else {	//timerDate doesn't match today
                logger.info("StartProcessInstanceRepetitive (Client: " + identityManager.getCurrentClient().getId() + "): Timerdate doesn't match today. Timer run finished for " + relativeStartPointInLoop + " of " + referenceTimePeriodString);
            }
        }
    }

    /**
     * Returns today at 23:59:59.999 in the default time zone, the upper bound of the duplicate
     * window.
     */
    public Calendar getEndOfDay() {
        Date date = new Date();  //This object contains the current date value
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    /**
     * Returns midnight offset days before today: 0 gives today 00:00 and 7 gives midnight a week
     * ago. A null offset would throw NullPointerException on unboxing, which create avoids by
     * defaulting to 0.
     */
    public Calendar getStartOfDay(Integer offset) {
        Date date = new Date();  //This object contains the current date value
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -offset);
        calendar.set(Calendar.HOUR_OF_DAY, 00);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 000);
        return calendar;
    }
}
