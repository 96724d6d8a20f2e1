package api;

import java.lang.reflect.Field;

import org.joda.time.LocalDate;

/**
 * Prints the whole vespers and matins set for one date: java api.Example [yyyy-MM-dd], today
 * when no date is given.
 */
public class Example {
public static void main(String[] args) throws IllegalAccessException{
	CrDateTime cr=new CrDateTime();
	if(args.length>0){
		LocalDate d=LocalDate.parse(args[0]);
		cr=new CrDateTime(d.getYear(),d.getMonthOfYear(),d.getDayOfMonth());
	}
	OccasionEvaluatorTest oet=new OccasionEvaluatorTest(cr);
	SesasonEvaluatorTest set=new SesasonEvaluatorTest(oet);
	CurrentSeasonAttributes csa=new CurrentSeasonAttributes(new CurrentSeasonInterpreter(set,oet));
	for(Field f: CurrentSeasonAttributes.class.getFields()){
		System.out.println(f.getName()+": "+f.get(csa));
	}
}
}
