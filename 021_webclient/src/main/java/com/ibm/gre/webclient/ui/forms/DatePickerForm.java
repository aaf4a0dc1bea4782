package com.ibm.gre.webclient.ui.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean of the date picker: the picked year, month (1-based) and day, the date text in the
 * user's format, and the month and day lists the page shows. The text fields start empty, because the
 * picker actions trim them unchecked.
 */
public class DatePickerForm extends ActionForm
{
    private String year = "";
    private String month = "";
    private String day = "";
    private String dateStr = "";
    private ArrayList monthList;
    private ArrayList dateList;

    public String getYear()
    {
        return year;
    }

    public void setYear(String year)
    {
        this.year = year;
    }

    public String getMonth()
    {
        return month;
    }

    public void setMonth(String month)
    {
        this.month = month;
    }

    public String getDay()
    {
        return day;
    }

    public void setDay(String day)
    {
        this.day = day;
    }

    public String getDateStr()
    {
        return dateStr;
    }

    public void setDateStr(String dateStr)
    {
        this.dateStr = dateStr;
    }

    public ArrayList getMonthList()
    {
        return monthList;
    }

    public void setMonthList(ArrayList monthList)
    {
        this.monthList = monthList;
    }

    public ArrayList getDateList()
    {
        return dateList;
    }

    public void setDateList(ArrayList dateList)
    {
        this.dateList = dateList;
    }
}
