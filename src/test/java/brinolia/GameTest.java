/*
 * Drives the Game applet through its action handler with no window, checking point spending, board
 * moves, a new game and both ways a round can end.
 */
package brinolia;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;

import org.junit.Test;

public class GameTest {
	static void click(Game game, Object source) {
		game.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, ""));
	}

	@Test
	public void playAgainstComputer() {
		Game game = new Game();
		game.init();
		game.start();

		click(game, game.button[2]);
		int computerGift = 10 - game.computerPoint;
		assertEquals(7, game.playerPoint);
		// Whoever gives more steps forward one place; equal gifts move nobody.
		assertEquals(computerGift > 3 ? 1 : 0, game.computerPosition);
		assertEquals(computerGift < 3 ? 1 : 0, game.playerPosition);

		int computerPoint = game.computerPoint;
		// Expected to be refused, so neither point total changes.
		click(game, game.button[7]);
		assertEquals(7, game.playerPoint);
		assertEquals(computerPoint, game.computerPoint);

		click(game, game.newGame);
		assertEquals(10, game.playerPoint);
		assertEquals(10, game.computerPoint);
		assertEquals(0, game.computerPosition + game.playerPosition);

		game.playerPoint = 1;
		// With one point left, the player loses this round and both totals return to ten.
		click(game, game.button[0]);
		assertEquals(1, game.computerScore);
		assertEquals(10, game.playerPoint);
		assertEquals(10, game.computerPoint);

		game.playerPosition = 2;
		game.computerPoint = 1;
		click(game, game.button[1]);
		assertEquals(1, game.playerScore);
		assertEquals(0, game.playerPosition);
	}
}
