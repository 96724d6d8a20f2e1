package api;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

/**
 * Not a test: works out the day's season and which Sunday of the Coptic month it is. Season is one
 * of the strings CurrentSeasonInterpreter switches on, by the first rule that holds.
 */
public class SesasonEvaluatorTest {
public OccasionEvaluatorTest eval;
public String Occasion;
public String Season;
public String SundayFinal;

public SesasonEvaluatorTest(OccasionEvaluatorTest eval){
	this.eval=eval;
	Occasion=eval.Occasion;
	int e=eval.daysAfterEaster;
	DateTime coptic=eval.today.asCopticDate();
	int month=coptic.getMonthOfYear();
	int day=coptic.getDayOfMonth();
	if(e>=-69&&e<=-67){
		Season="IN JONAHS FAST";
	}else if(e>=-55&&e<=-1){
		Season="IN GREAT FAST";
	}else if(e>=0&&e<=38){
		Season="IN HOLY 50 DAYS - FIRST 40 DAYS";
	}else if(e>=39&&e<=49){
		Season="IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION";
	}else if(e>=50&&(month==9||month==10||(month==11&&day<5))){
		Season="IN APOSTLES FAST";
	}else if(month==12&&day<=15){
		Season="IN ST. MARY'S FAST";
	}else if(month==1&&day<=16){
		Season="IN NEW YEAR PERIOD";
	}else if((month==3&&day>=16)||(month==4&&day<=28)){
		Season="IN NATIVITY FAST";
	}else{
		Season="Standard Season";
	}
	SundayFinal="";
	if(coptic.getDayOfWeek()==DateTimeConstants.SUNDAY){
		SundayFinal=((day-1)/7+1)+" Sunday";
	}
}
}
