// Stand-in for the content-manager API's timestamp value: the fields as given (month from 0).
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public class DKTimestamp implements Serializable {
    private static final long serialVersionUID = 1L;

    private final int year, month, date, hours, minutes, seconds, nanos;

    public DKTimestamp(int year, int month, int date, int hours, int minutes, int seconds, int nanos) {
        this.year = year;
        this.month = month;
        this.date = date;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDate() { return date; }
    public int getHours() { return hours; }
    public int getMinutes() { return minutes; }
    public int getSeconds() { return seconds; }
    public int getNanos() { return nanos; }

    public String toString() {
        return String.format("%04d-%02d-%02d %02d:%02d:%02d.%09d", year, month + 1, date, hours, minutes, seconds, nanos);
    }
}
