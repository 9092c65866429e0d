/*
 * Holds one day's time window: a day, which is one weekday or ALL, a start and end hour and
 * minute, a 24-hour flag and an active state. The hour and minute values are private and set one
 * at a time through their setters. getStartString and getEndString pass each hour and minute pair
 * to DateUtils.formatTime for display.
 */
package com.dravavia.uca.entities;

import app.transition.DateUtils;

import com.dravavia.uca.MainApplication;

public class DayTime {

    /**
     * The three id fields start at -1 until a caller assigns them.
     */
    public Day day;
    public int startTimeId = -1;
    public int endTimeId = -1;
    public int enabled24HoursId = -1;

    /**
     * Configuration values
     */
    private int startTimeHour;
    private int startTimeMinute;
    private int endTimeHour;
    private int endTimeMinute;
    public boolean enabled24Hours;

    /**
     * Day state
     */
    public boolean active;

    public enum Day {
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        SUNDAY,
        ALL
    }

    /**
     * Sets only the day and turns the 24-hour flag off; hours and minutes stay 0 and active stays
     * false until set.
     */
    public DayTime(Day day) {
        this.day = day;
        this.enabled24Hours = false;
        // Description of the time span; built but not used
        String description = "start: " + startTimeHour + ":" + startTimeMinute + "   end: " + endTimeHour + ":" + endTimeMinute + "  active = " + active + "  for " + day;
        MainApplication application = MainApplication.instance;
    }

    public String getStartString() {
        return DateUtils.formatTime(startTimeHour, startTimeMinute);
    }

    public String getEndString() {
        return DateUtils.formatTime(endTimeHour, endTimeMinute);
    }

    /**
     * Each setter stores the value as given, with no check that keeps hours or minutes within a
     * clock range.
     */
    public void setStartTimeHour(int startTimeHour) {

        this.startTimeHour = startTimeHour;
    }

    public void setStartTimeMinute(int startTimeMinute) {
        this.startTimeMinute = startTimeMinute;
    }

    public void setEndTimeHour(int endTimeHour) {
        this.endTimeHour = endTimeHour;
    }

    public void setEndTimeMinute(int endTimeMinute) {
        this.endTimeMinute = endTimeMinute;
    }

    public int getStartTimeHour() {
        return startTimeHour;
    }

    public int getStartTimeMinute() {
        return startTimeMinute;
    }

    public int getEndTimeHour() {
        return endTimeHour;
    }

    public int getEndTimeMinute() {
        return endTimeMinute;
    }
}
