/*
 * Holds the state of the date and time picker page between a request and its response. It inherits
 * the picked date fields and their lists from DatePickerForm, and adds the picked hour, minute and
 * second, the option lists offered for each, the unit labels shown beside them, and the combined
 * date-time text. Struts fills the String fields from request parameters through the setters, and
 * the page reads them back through the getters.
 */
package com.ibm.gre.webclient.ui.forms;

import java.util.ArrayList;

/**
 * Struts form bean of the date and time picker: as DatePickerForm, plus hour (0-23), minute and second,
 * their option lists and unit labels, and the date-time text in the user's format. The text fields
 * start empty, because the picker actions trim them unchecked.
 */
public class DateTimePickerForm extends DatePickerForm
{
    /**
     * The picked time parts and the date-time text start as empty strings, not null, so code that
     * trims them with no null check works before the first submit.
     */
    private String hour = "";
    private String minute = "";
    private String second = "";
    private String dateTimeStr = "";
    /**
     * The option lists and the unit labels have no initial value, so they stay null until an
     * action sets them.
     */
    private ArrayList hourList;
    private ArrayList minuteList;
    private ArrayList secondList;
    private String hourMark;
    private String minuteMark;
    private String secondMark;

    public String getHour()
    {
        return hour;
    }

    public void setHour(String hour)
    {
        this.hour = hour;
    }

    public String getMinute()
    {
        return minute;
    }

    public void setMinute(String minute)
    {
        this.minute = minute;
    }

    public String getSecond()
    {
        return second;
    }

    public void setSecond(String second)
    {
        this.second = second;
    }

    public String getDateTimeStr()
    {
        return dateTimeStr;
    }

    public void setDateTimeStr(String dateTimeStr)
    {
        this.dateTimeStr = dateTimeStr;
    }

    public ArrayList getHourList()
    {
        return hourList;
    }

    public void setHourList(ArrayList hourList)
    {
        this.hourList = hourList;
    }

    public ArrayList getMinuteList()
    {
        return minuteList;
    }

    public void setMinuteList(ArrayList minuteList)
    {
        this.minuteList = minuteList;
    }

    public ArrayList getSecondList()
    {
        return secondList;
    }

    public void setSecondList(ArrayList secondList)
    {
        this.secondList = secondList;
    }

    public String getHourMark()
    {
        return hourMark;
    }

    public void setHourMark(String hourMark)
    {
        this.hourMark = hourMark;
    }

    public String getMinuteMark()
    {
        return minuteMark;
    }

    public void setMinuteMark(String minuteMark)
    {
        this.minuteMark = minuteMark;
    }

    public String getSecondMark()
    {
        return secondMark;
    }

    public void setSecondMark(String secondMark)
    {
        this.secondMark = secondMark;
    }
}
