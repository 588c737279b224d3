/*
 * Checks the game-tree helpers on small Node trees: child generation, starting values, backed-up
 * values, saving to a file and move lookup.
 */
package brinolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class UtilityTest {
	/**
	 * Counts a node and all its descendants recursively.
	 */
	static int count(Node node) {
		int n = 1;
		for (Node child : node.lstChilds)
			n += count(child);
		return n;
	}

	@Test
	public void saveDataWritesOneLinePerNode() throws Exception {
		Node root = new Node(3, 3, 1, 1, null);
		Utility.initilizeValue(root);
		for (int i = 0; i < 5; i++)
			Utility.updateValue(root, 1.0f / (1 + i), 0.9f);
		File file = new File("data.txt");
		// saveData writes data.txt in the working directory, so any earlier copy is removed first
		// and the file is deleted again afterwards.
		file.delete();
		try {
			Utility.saveData(root);
			List<String> lines = Files.readAllLines(file.toPath());
			// One line per node, the root first as its four fields followed by its value.
			assertEquals(count(root), lines.size());
			assertEquals("3 3 1 1 " + root.value, lines.get(0));
		} finally {
			file.delete();
		}
	}

	@Test
	public void generateChildMovesTheBiggerGift() {
		assertTrue(new Node(0, 5, 0, 0, null).lstChilds.isEmpty());
		assertTrue(new Node(5, 5, 0, 3, null).lstChilds.isEmpty());
		Node root = new Node(3, 3, 1, 1, null);
		assertEquals(4, root.lstChilds.size());
		for (Node child : root.lstChilds) {
			// Spent amounts are what each side gave from its three; the bigger spender steps from
			// 1 to 2, and a tie moves nobody.
			int mine = 3 - child.myMoney, yours = 3 - child.yourMoney;
			assertEquals(mine > yours ? 2 : 1, child.myPosition);
			assertEquals(mine < yours ? 2 : 1, child.yourPosition);
		}
	}

	@Test
	public void initilizeValueScoresFinishedStates() {
		Node won = new Node(2, 1, 2, 2, null);
		Utility.initilizeValue(won);
		for (Node child : won.lstChilds)
			assertEquals(100, child.value, 0);
		Node lost = new Node(1, 2, 2, 2, null);
		Utility.initilizeValue(lost);
		for (Node child : lost.lstChilds)
			assertEquals(-100, child.value, 0);
		assertEquals(0, lost.value, 0);
	}

	@Test
	public void updateValueBacksUpDiscountedWin() {
		Node root = new Node(2, 1, 2, 2, null);
		Utility.initilizeValue(root);
		Utility.updateValue(root, 1, 0.9f);
		// Children all worth 100 back up to 90 at the 0.9 factor.
		assertEquals(90, root.value, 0.001);
	}

	@Test
	public void findMoveRules() {
		Node move = new Node(7, 0, 0, 0, null);
		Utility.findMove(new Node(1, 3, 0, 0, null), new Node(1, 3, 0, 0, null), move);
		assertEquals(1, move.myMoney);
		Utility.findMove(new Node(3, 3, 0, 2, null), new Node(3, 3, 0, 2, null), move);
		assertEquals(3, move.myMoney);
		move.myMoney = 7;
		Utility.findMove(new Node(9, 9, 0, 0, null), new Node(3, 3, 1, 1, null), move);
		// When the two given nodes differ, the move is left as it was.
		assertEquals(7, move.myMoney);
	}
}
