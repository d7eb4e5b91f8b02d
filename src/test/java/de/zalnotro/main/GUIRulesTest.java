package de.zalnotro.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class GUIRulesTest {

	/**
	 * Heading printed when the rules window opens, written as a regex fragment that is glued into
	 * the patterns below.
	 */
	private static final String GUI = "sees \"§8Rules\", 27 slots:\n";
	/**
	 * One filler slot as ItemStack.toString prints it; the patterns expect it in every slot except
	 * 12 to 14.
	 */
	private static final String PANE = "GRAY_STAINED_GLASS_PANE \"§7\"\n";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Bukkit.start(plugins.getRoot(), new StringReader(String.join("\n", lines)), new PrintStream(printed, true, "UTF-8"));
		return printed.toString("UTF-8");
	}

	private Path file(String name) throws Exception {
		return plugins.getRoot().toPath().resolve("GUIRules/" + name);
	}

	private String read(String name) throws Exception {
		return new String(Files.readAllBytes(file(name)), UTF_8);
	}

	@Test
	public void enableWritesDefaultsOnlyIntoAnEmptyConfiguration() throws Exception {
		// The first run starts from an empty folder, the second loads the defaults the first one
		// saved, and the third swaps in a one-key file and checks that the GUI uses it and that
		// the file is not refilled with defaults.
		assertTrue(run().startsWith("[console] 0\n[console] §8[§3GUIRules§8] §aPlugin succesfully loaded!\n"));
		assertTrue(run().startsWith("[console] 7\n"));
		Files.write(file("configuration.yml"), "GUI-Name: House rules\n".getBytes(UTF_8));
		assertTrue(run("join Steve").matches("(?s)\\[console] 1\n.*Steve sees \"House rules\".*"));
		assertEquals("GUI-Name: House rules\n", read("configuration.yml"));
	}

	@Test
	public void rulesOpensTheGuiForPlayersOnly() throws Exception {
		// Steve agrees first so that only the GUI from /rules follows the click line; because
		// matches must reach the end right after slot 26, the console line must print nothing.
		assertTrue(run("join Steve", "click Steve 12", "Steve /rules", "console rules").matches("(?s).*slot 12: cancelled\nSteve " + GUI
				+ "(  \\d+ " + PANE + "){12}  12 GREEN_STAINED_GLASS_PANE \"§2Agree\"\n  13 BOOK \"§1Click here to watch the rules.\"\n"
				+ "  14 RED_STAINED_GLASS_PANE \"§4Disagree\"\n(  \\d+ " + PANE + "){12}"));
	}

	@Test
	public void agreeStoresThePlayer() throws Exception {
		assertTrue(run("join Steve", "click Steve 12").endsWith(PANE + "Steve's inventory closes\n"
				+ "[to Steve] §5You have accepted the rules.\nSteve clicked slot 12: cancelled\n"));
		assertEquals("Steve: 'yes'\n", read("rules.yml"));
	}

	@Test
	public void disagreeKicksAndForgetsThePlayer() throws Exception {
		assertTrue(run("join Steve", "click Steve 12", "Steve /rules", "click Steve 14", "move Steve").endsWith(PANE
				+ "Steve was kicked: §4You were kicked due to rulebook rejection.\n"
				+ "Steve clicked slot 14: cancelled\nUnknown line or player: move Steve\n"));
		assertEquals("{}\n", read("rules.yml"));
	}

	@Test
	public void bookShowsTheConfiguredPages() throws Exception {
		assertTrue(run("join Steve", "click Steve 13").endsWith(PANE + "Steve's inventory closes\n"
				+ "Steve reads WRITTEN_BOOK \"§8Rules\" titled \"§8Rules\" by Rulesmith, pages [Page1, Page2]\n"
				+ "Steve clicked slot 13: cancelled\n"));
	}

	@Test
	public void clicksInTheGuiAreCancelledAndOutsideAreNot() throws Exception {
		assertTrue(run("join Steve", "click Steve 0", "click Steve 27").endsWith(PANE
				+ "Steve clicked slot 0: cancelled\nSteve clicked slot 27: not cancelled\n"));
	}

	@Test
	public void joinShowsTheGuiOnlyWithoutAnEntry() throws Exception {
		// Nothing may print between the click result and Alex's GUI, so Steve's second join must
		// not reopen it; slot lines contain no colon, which [^:]* relies on.
		assertTrue(run("join Steve", "click Steve 12", "join Steve", "join Alex").matches("(?s).*slot 12: cancelled\nAlex " + GUI + "[^:]*"));
	}

	@Test
	public void moveHoldsPlayersUntilTheyAgree() throws Exception {
		// The same move is held before agreeing and passes after, so only the stored entry makes
		// the difference.
		assertTrue(run("join Steve", "move Steve", "click Steve 12", "move Steve").matches("(?s).*" + PANE
				+ "Steve was held in place\n.*Steve clicked slot 12: cancelled\nSteve moved\n"));
	}

	@Test
	public void disableSaysSo() throws Exception {
		assertTrue(run("stop").endsWith("[console] §8[§3GUIRules§8] §cPlugin has been disabled.\n"));
	}
}
