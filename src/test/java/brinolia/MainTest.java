/*
 * Runs the self-play program with standard output captured and checks that its three tallies add
 * up to 300 games.
 */
package brinolia;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {
	@Test
	public void selfPlayTalliesAllGames() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			Main.main(new String[0]);
		} finally {
			// Restored in finally so a failure still leaves later tests printing normally.
			System.setOut(old);
		}
		int total = 0;
		for (String line : out.toString().split("\\R"))
			if (line.matches("(A thang|B thang|So hoa) *: \\d+"))
				total += Integer.parseInt(line.replaceAll("\\D", ""));
		assertEquals(300, total);
	}
}
