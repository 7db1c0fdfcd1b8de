/*
 * Runs the plug-in end to end through Server.main: it types command lines on standard input, then
 * checks what comes back on standard output and through the Minecraft logger. Each test goes
 * through run, which swaps in the streams and a log filter, lets the server read to the end of
 * input, then puts the originals back. Config.yml stays on disk between runs, so clean removes it
 * before and after every test, and writeNumberedRules seeds known rules.
 */
package me.galvonix.RulesPlus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.Server;

/** Starts RulesPlus through the server stand-in, in target/, as a player or the console typing commands. */
public class RulesPlusTest{
	private static final File CONFIG = new File("plugins/RulesPlus/config.yml");
	private static final String BAR = "\u00a76---------------\u00a74Rules\u00a7cPlus\u00a76---------------";
	private final Logger minecraft = Logger.getLogger("Minecraft");
	private final List<String> log = new ArrayList<>();

	@Before
	@After
	public void clean(){
		// The file is deleted before its folders because File.delete removes only an empty folder;
		// a failed delete just returns false.
		CONFIG.delete();
		CONFIG.getParentFile().delete();
		CONFIG.getParentFile().getParentFile().delete();
	}

	/** Runs the server on the typed lines; before the first line is read, config.yml is replaced by edit, if given. */
	private List<String> run(String typed, String edit, String... args) throws Exception{
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The first stream writes edit and ends at once, so the write comes after Server.main has
		// enabled the plug-in but before any line is read; only a reload can see it.
		System.setIn(new SequenceInputStream(new InputStream(){
			public int read() throws java.io.IOException{
				if (edit != null){
					Files.writeString(CONFIG.toPath(), edit);
				}
				return -1;
			}
		}, new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8))));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		// ArrayList.add returns true, so every record is both kept and still logged.
		minecraft.setFilter(record -> log.add(record.getMessage()));
		try{
			Server.main(args);
		}
		finally{
			System.setIn(in);
			System.setOut(out);
			minecraft.setFilter(null);
		}
		return printed.toString(StandardCharsets.UTF_8).lines().toList();
	}

	private static void writeNumberedRules() throws Exception{
		StringBuilder rules = new StringBuilder();
		for (int i = 1; i <= 25; i++){
			rules.append("Rule").append(i).append(": t").append(i).append('\n');
		}
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(), rules);
	}

	@Test
	public void enableWritesConfigKeepingEditsAndDisableLogs() throws Exception{
		run("", null);
		assertEquals(List.of("RulesPlus v1.0 Has Been Enabled!", "RulesPlus Has Been Disabled!"), log);
		// The second enable must keep the edited Rule1 and fill Rule2 to Rule25 back in from the
		// defaults.
		Files.writeString(CONFIG.toPath(), "Rule1: Edited\n");
		run("", null);
		String written = Files.readString(CONFIG.toPath());
		assertTrue(written.startsWith("Rule1: Edited\n"));
		for (int i = 2; i <= 25; i++){
			assertTrue(written.contains("\nRule" + i + ": "));
		}
	}

	@Test
	public void pagesShowFiveRulesEachAndAnUnknownPageNothing() throws Exception{
		writeNumberedRules();
		List<String> expected = new ArrayList<>();
		// Page 1 comes twice because a bare /rules shows page 1; /rules 6 must print nothing, so
		// it adds no lines.
		for (int page : new int[]{1, 1, 2, 3, 4, 5}){
			expected.add(BAR);
			// Page p holds rules 5p-4 to 5p; for example, page 3 holds rules 11 to 15.
			for (int i = 5 * page - 4; i <= 5 * page; i++){
				expected.add("\u00a7aNr." + i + " \u00a76t" + i);
			}
			expected.add(page < 5 ? "\u00a7bDo /Rules " + (page + 1) + " for the next page" : "\u00a7bThanks For Reading The Rules");
			expected.add(BAR);
		}
		assertEquals(expected, run("/rules\n/rules 1\n/rules 2\n/rules 3\n/Rules 4\n/rules 5\n/rules 6\n", null));
	}

	@Test
	public void reloadRereadsConfigForOperatorOrPermissionHolderOnly() throws Exception{
		for (String holder : new String[]{"op", "rulesplus.reload"}){
			writeNumberedRules();
			// Each page is 8 lines, so index 8 is the reload reply and index 10 is the first rule
			// of the new page; Rule2 comes from the bundled defaults because the edit kept only
			// Rule1.
			List<String> lines = run("/rules\n/rules reload\n/rules\n", "Rule1: Edited\n", holder);
			assertEquals("\u00a7aNr.1 \u00a76t1", lines.get(1));
			assertEquals("\u00a7aRulesPlus Has Been Reloaded", lines.get(8));
			assertEquals("\u00a7aNr.1 \u00a76Edited", lines.get(10));
			assertEquals("\u00a7aNr.2 \u00a76No griefing.", lines.get(11));
		}
		writeNumberedRules();
		// With neither op nor the reload node, the reply is a refusal, and the page after it still
		// shows the old Rule1.
		List<String> lines = run("/rules reload\n/rules\n", "Rule1: Edited\n", "rulesplus.other");
		assertEquals("\u00a7cYou are lacking the premission: \u00a7fRulesPlus.Reload", lines.get(0));
		assertEquals("\u00a7aNr.1 \u00a76t1", lines.get(2));
	}

	@Test
	public void helpCreditsAndVersionAnswer() throws Exception{
		// The last line has no slash, so the console asks for the version, and its reply must
		// match the player's.
		List<String> lines = run("/rules help\n/rules credits\n/rules version\nrules version\n", null);
		assertEquals(10, lines.size());
		assertEquals("\u00a7a/Rules Reload:\u00a7f Reloads the plugin files.", lines.get(3));
		assertEquals("\u00a7aPlugin coded by: \u00a76ExampleDev", lines.get(7));
		assertEquals("\u00a76Your curently running \u00a74Rules\u00a7cPlus\u00a7a v\u00a7a1.0", lines.get(8));
		assertEquals(lines.get(8), lines.get(9));
	}
}
