/*
 * Checks, for chosen dates from late 2026 through 2027, the season, occasion and Sunday strings
 * that SesasonEvaluatorTest derives, the slide paths that CurrentSeasonInterpreter picks, and the
 * doxology lists that CurrentSeasonAttributes gathers. Before any test runs, a local HTTPS server
 * process starts over a temporary folder of empty .pptx files, which supplies the folder listings.
 * The class waits for the process's "ready" line and destroys the process after the last test.
 */
package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The doxology lists come from the Dropbox stand-in, serving a folder made here. */
class SeasonSlidesTest {
	/**
	 * Static, so JUnit makes one directory that all tests share and deletes it after the class.
	 */
	@TempDir
	static Path slides;
	static Process standIn;

	@BeforeAll
	static void startStandIn() throws Exception {
		// Ascension.pptx sits one folder deeper, so a listing of Holy 50 Days/Doxologies shows
		// Ascension as a folder entry, which dropboxApiHandler drops.
		for (String file : new String[] { "Annual/Doxologies/Zacharias.pptx", "Annual/Doxologies/Archangel.pptx",
				"Holy 50 Days/Doxologies/Resurrection.pptx", "Holy 50 Days/Doxologies/Ascension/Ascension.pptx" }) {
			Path path = slides.resolve("PowerPoints/" + file);
			Files.createDirectories(path.getParent());
			Files.createFile(path);
		}
		// This uses the running JVM's launcher in source-file mode with a relative path, so the
		// working directory must be the project root. Merging stderr means a startup failure's
		// first line reaches the check below.
		standIn = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/dropbox/DropboxStandIn.java", slides.toString()).redirectErrorStream(true).start();
		// readLine blocks until the first output line; if the process dies first, it gives null
		// and the assertion fails.
		assertEquals("ready", new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine());
	}

	@AfterAll
	static void stopStandIn() {
		standIn.destroy();
	}

	static SesasonEvaluatorTest evaluate(int year, int month, int day) {
		return new SesasonEvaluatorTest(new OccasionEvaluatorTest(new CrDateTime(year, month, day)));
	}

	static CurrentSeasonInterpreter interpret(int year, int month, int day) {
		SesasonEvaluatorTest set = evaluate(year, month, day);
		// This passes set.eval so the interpreter sees the same occasion evaluator the season was
		// built from, as Example does.
		return new CurrentSeasonInterpreter(set, set.eval);
	}

	/**
	 * For 2027 the computus gives a=3, b=4, c=13, d=22, e=6, so month=142/31=4 and
	 * day=142%31+1=19: Julian April 19, which is Gregorian May 2.
	 */
	@Test
	void seasonRulesAndOccasion() {
		// Coptic Easter 2027 is May 2; Pentecost June 20.
		assertEquals("Standard Season", evaluate(2027, 2, 21).Season);
		// Feb 22 is 69 days before May 2 (7 days to Mar 1, then 31+30+1), so e=-69; Feb 25 gives
		// -66, which falls outside both fasts.
		assertEquals("IN JONAHS FAST", evaluate(2027, 2, 22).Season);
		assertEquals("IN JONAHS FAST", evaluate(2027, 2, 24).Season);
		assertEquals("Standard Season", evaluate(2027, 2, 25).Season);
		// Mar 8 is e=-55, the first day of the Great Fast; Jun 10 is e=39 and Jun 21 is e=50.
		assertEquals("IN GREAT FAST", evaluate(2027, 3, 8).Season);
		assertEquals("IN GREAT FAST", evaluate(2027, 5, 1).Season);
		assertEquals("IN HOLY 50 DAYS - FIRST 40 DAYS", evaluate(2027, 5, 2).Season);
		assertEquals("IN HOLY 50 DAYS - LAST 10 DAYS OF ASCENSION", evaluate(2027, 6, 10).Season);
		assertEquals("IN APOSTLES FAST", evaluate(2027, 6, 21).Season);
		// Jul 11 is Abib 4, the last day before the day<5 cut; Jul 12 is Abib 5.
		assertEquals("IN APOSTLES FAST", evaluate(2027, 7, 11).Season);
		assertEquals("Standard Season", evaluate(2027, 7, 12).Season);
		assertEquals("IN ST. MARY'S FAST", evaluate(2027, 8, 21).Season);
		assertEquals("Standard Season", evaluate(2027, 8, 22).Season);
		assertEquals("IN NEW YEAR PERIOD", evaluate(2026, 9, 26).Season);
		assertEquals("Standard Season", evaluate(2026, 9, 27).Season);
		// Nov 24 is Hator 15; the Nativity fast starts at month 3 day 16.
		assertEquals("Standard Season", evaluate(2026, 11, 24).Season);
		assertEquals("IN NATIVITY FAST", evaluate(2026, 11, 25).Season);
		assertEquals("IN NATIVITY FAST", evaluate(2027, 1, 6).Season);
		assertEquals("PENTECOST_FEAST", evaluate(2027, 6, 20).Occasion);
		assertEquals("", evaluate(2027, 6, 19).Occasion);
		// Kiahk 29, Nativity.
		assertTrue(evaluate(2027, 1, 7).Occasion.contains("29"));
		// Dec 13, 2026 is a Sunday and Kiahk 4, so (4-1)/7+1=1; Dec 27 is Kiahk 18, giving
		// 17/7+1=3.
		assertEquals("1 Sunday", evaluate(2026, 12, 13).SundayFinal);
		assertEquals("3 Sunday", evaluate(2026, 12, 27).SundayFinal);
		assertEquals("", evaluate(2026, 12, 17).SundayFinal);
	}

	@Test
	void interpreterPicksTheDaysFiles() {
		assertEquals("PowerPoints/Lent/VerseOfCymbalsLent.pptx", interpret(2027, 3, 10).getVespersVerseofCymbals());
		assertEquals("PowerPoints/29th/VerseOfCymbals.pptx", interpret(2027, 1, 7).getMatinsVerseofCymbals());
		assertEquals("PowerPoints/Holy 50 Days/PsalmResponsePentecost.pptx", interpret(2027, 6, 20).getVespersPsalmResponse());
		assertEquals("tent met", interpret(2026, 12, 20).getVespersGospelResponse());
		assertEquals("tenichsi", interpret(2027, 1, 3).getMatinsGospelResponse());
		assertEquals("Readings/2027/03March/14-2027-mar-15/Vespers Gospel.pptx", interpret(2027, 3, 15).getVespersGospel());
	}

	@Test
	void attributesGatherTheSetWithDoxologiesFromDropbox() {
		CurrentSeasonAttributes standard = new CurrentSeasonAttributes(interpret(2027, 1, 24));
		assertEquals(List.of("PowerPoints/BackBone/VespersDoxologiesStMary.pptx", "PowerPoints/Annual/Doxologies/Archangel.pptx",
				"PowerPoints/Annual/Doxologies/Zacharias.pptx"), standard.seasonVespersDoxologies);
		assertEquals(List.of("PowerPoints/BackBone/MatinsVirginDoxology.pptx", "PowerPoints/Annual/Doxologies/Archangel.pptx",
				"PowerPoints/Annual/Doxologies/Zacharias.pptx"), standard.seasonmatinsDoxologies);
		// No /PowerPoints/Doxologies folder: the listing fails.
		assertNull(standard.vespersoptionalDoxogies);
		assertEquals("", standard.matinsConcludingHymn);
		CurrentSeasonAttributes ascension = new CurrentSeasonAttributes(interpret(2027, 6, 12));
		assertEquals(List.of("PowerPoints/Holy 50 Days/Doxologies/Ascension/Ascension.pptx",
				"PowerPoints/Holy 50 Days/Doxologies/Resurrection.pptx"), ascension.seasonVespersDoxologies);
		// Mar 10 is e=-53, inside the Great Fast.
		CurrentSeasonAttributes lent = new CurrentSeasonAttributes(interpret(2027, 3, 10));
		assertEquals("PowerPoints/Lent/GospelResponseLent.pptx", lent.vespersConcludingHymn);
		assertEquals("PowerPoints/Lent/GospelResponseLent.pptx", lent.matinsConcludingHymn);
	}
}
