/*
 * Holds one session of a user as a Serializable bean, so it can travel as an Intent extra and be
 * read back as a database row. The login screen sets the strings. The three doubles hold the
 * session's averages and stay 0.0 until set.
 */
package com.test.brainsense.beans;

import java.io.Serializable;

/**
 * One session of a user: who, what and where, when it started, and the averages of its readings.
 */
public class Person implements Serializable
{
/**
 * Location is "latitude,longitude"; date is dd/MM/yyyy and time is HH:mm:ss, as formatted at
 * login.
 */
private String uname, activity, location, date, time;
private double attentionLevel, meditationLevel, blink;

public String getUname()
{
    return uname;
}

public void setUname(String uname)
{
    this.uname = uname;
}

public String getActivity()
{
    return activity;
}

public void setActivity(String activity)
{
    this.activity = activity;
}

public String getLocation()
{
    return location;
}

public void setLocation(String location)
{
    this.location = location;
}

public String getDate()
{
    return date;
}

public void setDate(String date)
{
    this.date = date;
}

public String getTime()
{
    return time;
}

public void setTime(String time)
{
    this.time = time;
}

public double getAttentionLevel()
{
    return attentionLevel;
}

public void setAttentionLevel(double attentionLevel)
{
    this.attentionLevel = attentionLevel;
}

public double getMeditationLevel()
{
    return meditationLevel;
}

public void setMeditationLevel(double meditationLevel)
{
    this.meditationLevel = meditationLevel;
}

public double getBlink()
{
    return blink;
}

public void setBlink(double blink)
{
    this.blink = blink;
}
}
