package api;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.chrono.CopticChronology;

/**
 * One Gregorian date, held by Joda-Time at midnight UTC. asCopticDate() gives the same day in the
 * Coptic calendar, where month 4 is Kiahk.
 */
public class CrDateTime {
public DateTime date;

public CrDateTime(int year,int month,int day){
	date=new DateTime(year,month,day,0,0,DateTimeZone.UTC);
}
// Today in this machine's time zone.
public CrDateTime(){
	date=new LocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC);
}
public int getYear(){
	return date.getYear();
}
public int getMonthOfYear(){
	return date.getMonthOfYear();
}
public int getDayOfMonth(){
	return date.getDayOfMonth();
}
public DateTime asCopticDate(){
	return date.withChronology(CopticChronology.getInstanceUTC());
}
}
