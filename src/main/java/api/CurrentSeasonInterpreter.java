/*
 * Turns a day's occasion, season, Sunday label and date into the file paths for season-dependent
 * service sections. Most getters check the occasion for "29" first, then switch on the exact
 * season text, and return a fixed path or an empty string. The doxology getters build lists from
 * folder listings through dropboxApiHandler. The gospel getters build a dated readings path from
 * the month and day fields that the constructor fills in.
 */
package api;

import com.dropbox.core.DbxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class CurrentSeasonInterpreter {
public String Ocassion;
public String Season;
public String Sunday;
/**
 * Every date-based getter reads this value; it is taken from the evaluator's today value.
 */
public CrDateTime cr;

public int month;


/**
 * Two-digit month text; for example, month 3 becomes "03" and month 11 stays "11".
 */
public String monthString;
public String monthFullName;
public int day;
public CurrentSeasonInterpreter(SesasonEvaluatorTest set,OccasionEvaluatorTest oet){
	 Ocassion=set.Occasion;
	 Season=set.Season;
	Sunday= set.SundayFinal;
	 cr=set.eval.today;
	month=cr.getMonthOfYear();
	monthString=Integer.toString(month);
	if(month<10){
		monthString="0"+monthString;
	}
	 monthFullName="";
	// A month outside 1 to 12 leaves monthFullName empty, and the gospel getters would then throw
	// on substring(0, 3).
	switch(month){
	case 1:
		monthFullName="January";
		break;
	case 2:
		monthFullName="February";
		break;
	case 3:
		monthFullName="March";
		break;
	case 4:
		monthFullName="April";
		break;case 5:
		monthFullName="May";
		break;
	case 6:
		monthFullName="June";
		break;
	case 7:
		monthFullName="July";
		break;
	case 8:
		monthFullName="August";
		break;
	case 9:
		monthFullName="September";
		break;
	case 10:
		monthFullName="October";
		break;
	case 11:
		monthFullName="Novemeber";
		break;
	case 12:
		monthFullName="December";
		break;
	}
	 // The folder prefix uses one less than the day of the month, while the file name part keeps
	 // the real day.
	 day=cr.getDayOfMonth()-1;	
}
public String getVespersVerseofCymbals(){
	// The "29" occasion check comes before the season switch, so it overrides every season.
	if(Ocassion.contains("29")){
		return "PowerPoints/29th/VerseOfCymbals.pptx";	
	}
	// Season text must match exactly; the New Year case is listed both with and without a trailing
	// space. The three listed fasts return an empty path, and any other season gets the standard
	// vespers file.
	switch(Season){
	
		case "IN APOSTLES FAST":
			return"";
		case "IN ST. MARY'S FAST":
			return"";
		case "IN JONAHS FAST":
			return"";
		case "IN NEW YEAR PERIOD":
			return"PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
		case "IN NEW YEAR PERIOD ":
			return"PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
		case "IN GREAT FAST":
			return"PowerPoints/Lent/VerseOfCymbalsLent.pptx";
		case "IN HOLY 50 DAYS - FIRST 40 DAYS":
			return"PowerPoints/Holy 50 Days/VerseOfCymbals40Days.pptx";
		case"IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
			return"PowerPoints/Holy 50 Days/VerseOfCymbalsAscension.pptx";	
		default:
			return"PowerPoints/Annual/VerseOfTheCymbalsStandardVespers.pptx";
	}
}


/**
 * Returns a single fixed file for a "29" occasion. Otherwise it builds the list from season
 * folders, and seasons without a case return an empty list.
 */
public ArrayList<String> getVespersDoxologies(){
	ArrayList<String> answer=new ArrayList<String>();
if(Ocassion.contains("29")){
		answer.add("PowerPoints/29th/Doxologies.pptx");
		return answer;
	}
	switch(Season){
	case "Standard Season":
		try {
		// If the listing throws, answer stays the empty list, so the result holds only the St Mary
		// file added below.
		answer=dropboxApiHandler.getList("/PowerPoints/Annual/Doxologies");
		} catch (IOException | DbxException e) {

			e.printStackTrace();
		}
		Collections.sort(answer);
		// The St Mary file is inserted after sorting, so it always stays at index 0.
		answer.add(0,"PowerPoints/BackBone/VespersDoxologiesStMary.pptx");	
		break;
	case " Standard Season":
		try {
			answer=dropboxApiHandler.getList("/PowerPoints/Annual/Doxologies");
			} catch (IOException | DbxException e) {

				e.printStackTrace();
			}
		Collections.sort(answer);
		 answer.add(0,"PowerPoints/BackBone/VespersDoxologiesStMary.pptx");	
		break;
	case"IN HOLY 50 DAYS - FIRST 40 DAYS":
		try {
			answer=dropboxApiHandler.getList("/PowerPoints/Holy 50 Days/Doxologies");
			} catch (IOException | DbxException e) {
				e.printStackTrace();
			}
		Collections.sort(answer);
		break;
	case"IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
		
		try {
			// The Ascension folder and the general Holy 50 folder are merged, and sorting then
			// interleaves them. If the first listing throws, the second is never attempted.
			answer=dropboxApiHandler.getList("/PowerPoints/Holy 50 Days/Doxologies/Ascension");
			for(String s: dropboxApiHandler.getList("/PowerPoints/Holy 50 Days/Doxologies")){
			answer.add(s);
			}
			} catch (IOException | DbxException e) {
				e.printStackTrace();
			}
		Collections.sort(answer);
		break;
	
	}
	return answer;
}
 /**
  * Returns null instead of an empty list when the listing throws, so callers receive null.
  */
 public ArrayList<String> getOptionalDoxologies(){
	try {
		return dropboxApiHandler.getList("/PowerPoints/Doxologies");
	} catch (IOException | DbxException e) {
		e.printStackTrace();
	}
	return null;
}
public String getVespersGospel(){
	
	// For example, in month 3 on day 15 of year Y, this gives
	// "Readings/Y/03March/14-Y-mar-15/Vespers Gospel.pptx".
	return "Readings/"+cr.getYear()+"/"+monthString+monthFullName+"/"+day+"-"+cr.getYear()+"-"+monthFullName.substring(0, 3).toLowerCase()+"-"+cr.getDayOfMonth()+"/Vespers Gospel.pptx";
}
public String getVespersPsalmResponse(){
	if(Ocassion.contains("29")){
		return "PowerPoints/29th/PsalmResponse.pptx";	
	}
	// This is an exact match, checked only after the "29" check has not matched.
	if(Ocassion.equals("PENTECOST_FEAST")){
		return "PowerPoints/Holy 50 Days/PsalmResponsePentecost.pptx"; 
	}
	switch(Season){
	case"IN HOLY 50 DAYS - FIRST 40 DAYS":
		return"PowerPoints/Holy 50 Days/PsalmResponse40Days.pptx";
	case"IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
		return"PowerPoints/Holy 50 Days/PsalmResponse10Days.pptx";
	case "IN NEW YEAR PERIOD":
		return"PowerPoints/New Year Period/PsalmResponse.pptx";
	case "IN NEW YEAR PERIOD ":
		return"PowerPoints/New Year Period/PsalmResponse.pptx";
	default:
		return "";
	}
}
public String getVespersGospelResponse(){
	// Coptic month 4: the response depends on which Sunday of the month it is
	if(cr.asCopticDate().getMonthOfYear()==4){
		if(Sunday.split(" ")[0].equals("1")||Sunday.split(" ")[0].equals("2")){
		
		return"tent met";	
		}else if(Sunday.split(" ")[0].equals("3")||Sunday.split(" ")[0].equals("4")){
			
			return"tenichsi";
		}
	}
// For a "29" occasion, this returns the same path that getVespersVerseofCymbals returns.
if(Ocassion.contains("29")){
		
		return "PowerPoints/29th/VerseOfCymbals.pptx";	
	}
	switch(Season){
	
		case "IN JONAHS FAST":
			return"";
		case "IN NEW YEAR PERIOD":
			return"PowerPoints/New Year Period/GospelResponseNewYear.pptx";
		case "IN NEW YEAR PERIOD ":
			return"PowerPoints/New Year Period/GospelResponseNewYear.pptx";
		case "IN GREAT FAST":
			return"PowerPoints/Lent/GospelResponseLent.pptx";
		case"IN HOLY 50 DAYS - FIRST 40 DAYS":
			return"PowerPoints/Holy 50 Days/VespersGospelResponse.pptx";	
			
			case"IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
				return"PowerPoints/Holy 50 Days/AscencionGospelResponse.pptx";	
		default:
			return"PowerPoints/Annual/vespersGospelResponseStandard.pptx";
		
	}
	}
	
/**
 * Reuses the gospel response files for the New Year, Great Fast and Holy 50 seasons. Its default
 * is an empty string rather than a standard file.
 */
public String getConclundingHymn(){
	if(Ocassion.contains("29")){
		return "PowerPoints/29th/VerseOfCymbals.pptx";	
	}
	switch(Season){
	case "IN NATIVITY FAST":
		return"";
	case "IN JONAHS FAST":
		return"";
	case "IN NEW YEAR PERIOD":
		return"PowerPoints/New Year Period/GospelResponseNewYear.pptx";
	case "IN NEW YEAR PERIOD ":
		return"PowerPoints/New Year Period/GospelResponseNewYear.pptx";
	case "IN GREAT FAST":
		return"PowerPoints/Lent/GospelResponseLent.pptx";
	case"IN HOLY 50 DAYS - FIRST 40 DAYS":
		return"PowerPoints/Holy 50 Days/VespersGospelResponse.pptx";	
	case"IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
		return"PowerPoints/Holy 50 Days/AscencionGospelResponse.pptx";	
	default:
		return"";
	}
}

/**
 * Matches getVespersVerseofCymbals except that only Jonah's fast is blanked and the default is the
 * matins standard file.
 */
public String getMatinsVerseofCymbals() {
	if(Ocassion.contains("29")){
		return "PowerPoints/29th/VerseOfCymbals.pptx";	
	}
	switch(Season){
	
		case "IN JONAHS FAST":
			return"";
		case "IN NEW YEAR PERIOD":
			return"PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
		case "IN NEW YEAR PERIOD ":
			return"PowerPoints/New Year Period/NewYearVerseOfCymbals.pptx";
		case "IN GREAT FAST":
			return"PowerPoints/Lent/VerseOfCymbalsLent.pptx";
		case "IN HOLY 50 DAYS - FIRST 40 DAYS":
			return"PowerPoints/Holy 50 Days/VerseOfCymbals40Days.pptx";
		case"IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
			return"PowerPoints/Holy 50 Days/VerseOfCymbalsAscension.pptx";	
		default:
			return"PowerPoints/Annual/VerseOfTheCymbalsStandardMatins.pptx";
	}


}

/**
 * Only the two spellings of Standard Season fall through to the listing. Every other season
 * returns the empty list, and a "29" occasion returns its single fixed file.
 */
public ArrayList<String> getMatinsDoxologies() {
	ArrayList<String> answer=new ArrayList<String>();
	if(Ocassion.contains("29")){
			answer.add("PowerPoints/29th/Doxologies.pptx");
			return answer;
		}
		switch(Season){
		case "Standard Season":
			break;
		case " Standard Season":
			break;		
		default:
			return answer;
		}
		try {
			answer=dropboxApiHandler.getList("/PowerPoints/Annual/Doxologies");
			} catch (IOException | DbxException e) {

				e.printStackTrace();
			}
		Collections.sort(answer);
		 // The matins Virgin doxology is inserted after sorting, so it leads the list even when
		 // the listing failed.
		 answer.add(0,"PowerPoints/BackBone/MatinsVirginDoxology.pptx");
		
		return answer;
		
}

public String getMatinsGospel() {
	
	return "Readings/"+cr.getYear()+"/"+monthString+monthFullName+"/"+day+"-"+cr.getYear()+"-"+monthFullName.substring(0, 3).toLowerCase()+"-"+cr.getDayOfMonth()+"/Matins Gospel.pptx";
}

/**
 * Same branches and results as getVespersGospelResponse, including the vespers standard file as
 * the default.
 */
public String getMatinsGospelResponse() {
	// Coptic month 4: the response depends on which Sunday of the month it is
	if(cr.asCopticDate().getMonthOfYear()==4){
		if(Sunday.split(" ")[0].equals("1")||Sunday.split(" ")[0].equals("2")){
		
		return"tent met";	
		}else if(Sunday.split(" ")[0].equals("3")||Sunday.split(" ")[0].equals("4")){
			
			return"tenichsi";
		}
	}
if(Ocassion.contains("29")){
		
		return "PowerPoints/29th/VerseOfCymbals.pptx";	
	}
	switch(Season){
	
		case "IN JONAHS FAST":
			return"";
		case "IN NEW YEAR PERIOD":
			return"PowerPoints/New Year Period/GospelResponseNewYear.pptx";
		case "IN NEW YEAR PERIOD ":
			return"PowerPoints/New Year Period/GospelResponseNewYear.pptx";
		case "IN GREAT FAST":
			return"PowerPoints/Lent/GospelResponseLent.pptx";
		case"IN HOLY 50 DAYS - FIRST 40 DAYS":
			return"PowerPoints/Holy 50 Days/VespersGospelResponse.pptx";	
			
			case"IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION":
				return"PowerPoints/Holy 50 Days/AscencionGospelResponse.pptx";	
		default:
			return"PowerPoints/Annual/vespersGospelResponseStandard.pptx";
		
	}
	}

}
