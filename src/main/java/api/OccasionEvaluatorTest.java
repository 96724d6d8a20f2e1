package api;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.JulianChronology;

/**
 * Not a test: works out the day's occasion from this year's Coptic Easter, which is the Orthodox
 * Easter of the Julian computus. daysAfterEaster is negative before Easter.
 */
public class OccasionEvaluatorTest {
public CrDateTime today;
public String Occasion;
public int daysAfterEaster;

public OccasionEvaluatorTest(CrDateTime today){
	this.today=today;
	int y=today.getYear();
	int a=y%4;
	int b=y%7;
	int c=y%19;
	int d=(19*c+15)%30;
	int e=(2*a+4*b-d+34)%7;
	int month=(d+e+114)/31;
	int day=(d+e+114)%31+1;
	DateTime easter=new DateTime(y,month,day,0,0,JulianChronology.getInstanceUTC()).withChronology(ISOChronology.getInstanceUTC());
	DateTime coptic=today.asCopticDate();
	daysAfterEaster=Days.daysBetween(easter,coptic).getDays();
	Occasion="";
	if(daysAfterEaster==49){
		Occasion="PENTECOST_FEAST";
	}else if(coptic.getDayOfMonth()==29){
		Occasion="COPTIC_29TH_FEAST";
	}
}
}
