/*
 * Collects, for one day's vespers and matins services, the presentation file path or path list of
 * each service section. It takes the occasion, season and Sunday label from a
 * CurrentSeasonInterpreter, then fills each section either with a fixed BackBone path or with a
 * path the interpreter picks for the season. Many matins fields reuse the value already stored in
 * the matching vespers field, so both services share those files.
 */
package api;

import java.util.ArrayList;

public class CurrentSeasonAttributes {
	public String Ocassion;
public String Season;
public String  Sunday;
public String vespersPrayerofThanksgiving;
public String  vespersVerseofTheCymbals;
public String vespersLitaines;
public String vesperspreDoxoPrayers;
public String  vesperspreDoxoPrayersUniversal;
 public ArrayList<String> seasonVespersDoxologies;
 public ArrayList<String>  vespersoptionalDoxogies;
 public String  vespersDoxolgiesConcl;
public String   vespersintroToCreed;
public String   vesperscreed; 
public String   vespersOGodHaveMercy;
public String   vespersLitanyofTheGospel;
public String   VespersPsalmResponse;
 public String  vespersGospel;
public String    vespersGospelResponse;
public String  vespers5ShortLitanies;
public String   vespersAbsolution;
public String vespersConcludingHymn;
public String vespersConclusion;
public String matinsPrayerofThanksgiving;
public String  matinsVerseofTheCymbals;
 public String matinsLitaines;
 public String matinspreDoxoPrayers; 
 public String matinspreDoxoPrayersUniversal;	
 public ArrayList<String> seasonmatinsDoxologies;
 public ArrayList<String> matinsoptionalDoxogies;
 public String matinsDoxolgiesConcl;
public String  matinsintroToCreed;
public String  matinscreed;
public String  matinsOGodHaveMercy;
public String  matinsLitanyofTheGospel;
public String matinsPsalmResponse;
public String  matinsGospel;
public String    matinsGospelResponse;
public String matins5ShortLitanies;
public String matinsAbsolution;
public String matinsConcludingHymn;
public String  matinsConclusion;

/**
 * Each csi getter is called once here. The two doxology getters each run a folder listing, and
 * getOptionalDoxologies can return null if that listing fails.
 */
public CurrentSeasonAttributes(CurrentSeasonInterpreter csi){
	Ocassion=csi.Ocassion;
Season=csi.Season;
Sunday=csi.Sunday;
vespersPrayerofThanksgiving="PowerPoints/BackBone/PrayerOfThanksgiving.pptx";
vespersVerseofTheCymbals=csi.getVespersVerseofCymbals();
vespersLitaines="PowerPoints/BackBone/LitanyofTheDeparted.pptx";
vesperspreDoxoPrayers="PowerPoints/BackBone/GraciouslyAccordOLord.pptx";
vesperspreDoxoPrayersUniversal="PowerPoints/BackBone/HolyHolyHoly-InroToDoxologies.pptx";
 seasonVespersDoxologies=csi.getVespersDoxologies();
 // An empty-string path, which several interpreter getters return for some seasons, is stored
 // unchanged, just like a real path.
 vespersoptionalDoxogies=csi.getOptionalDoxologies();
 vespersDoxolgiesConcl="PowerPoints/BackBone/DoxolgyConclusion.pptx";
 vespersintroToCreed="PowerPoints/BackBone/IntroToTheCreed.pptx";
vesperscreed="PowerPoints/BackBone/Creed.pptx";
vespersOGodHaveMercy="PowerPoints/BackBone/oGodHaveMercyUponUS.pptx";
vespersLitanyofTheGospel="PowerPoints/BackBone/litanyofthegospel.pptx";
VespersPsalmResponse=csi.getVespersPsalmResponse();
vespersGospel=csi.getVespersGospel();
vespersGospelResponse=csi.getVespersGospelResponse();
vespers5ShortLitanies="PowerPoints/BackBone/5ShortLitanies.pptx";
vespersAbsolution="PowerPoints/BackBone/absolutionToTheSon.pptx";
vespersConcludingHymn=csi.getConclundingHymn();
vespersConclusion="PowerPoints/BackBone/Conclusion.pptx";
matinsPrayerofThanksgiving="PowerPoints/BackBone/PrayerOfThanksgiving.pptx";
matinsVerseofTheCymbals=csi.getMatinsVerseofCymbals();
 matinsLitaines="PowerPoints/BackBone/matinsLitanies.pptx";
 matinspreDoxoPrayers="PowerPoints/BackBone/LetUsPraiseWithTheAngels.pptx"; 
 // The matins fields that copy a vespers field must stay below the line that sets that field;
 // moved above it, they would copy null.
 matinspreDoxoPrayersUniversal=vesperspreDoxoPrayersUniversal;	
 seasonmatinsDoxologies=csi.getMatinsDoxologies();
 // The optional doxology listing is run a second time rather than taking the vespers field's
 // value.
 matinsoptionalDoxogies=csi.getOptionalDoxologies();
 matinsDoxolgiesConcl=vespersDoxolgiesConcl;
matinsintroToCreed=vespersintroToCreed;
matinscreed=vesperscreed;
matinsOGodHaveMercy=vespersOGodHaveMercy;

matinsLitanyofTheGospel=vespersLitanyofTheGospel;
// The matins psalm response is the vespers value, so it follows the same occasion and season
// rules.
matinsPsalmResponse=VespersPsalmResponse;
matinsGospel=csi.getMatinsGospel();
matinsGospelResponse=csi.getMatinsGospelResponse();
matins5ShortLitanies=vespers5ShortLitanies;

matinsAbsolution=vespersAbsolution;
// The concluding hymn and conclusion are shared as well, so vespers and matins always end with the
// same files.
matinsConcludingHymn=vespersConcludingHymn;
matinsConclusion=vespersConclusion;
}
}
