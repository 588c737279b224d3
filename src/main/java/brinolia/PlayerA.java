/*
 * Trains its own value tree at construction, as Game.start does, then picks a bid for a given
 * state by looking that state up with Utility.findMove.
 */
package brinolia;

public class PlayerA {
	Node rootNode = new Node(10,10,0,0,null);
	float gama = 0.9f;

	public PlayerA() {
		Utility.initilizeValue(rootNode);
		float alpha = 1;
		for (int i = 0; i < 2000; i++) {
			alpha = 1.0f / (1 + i);
			Utility.updateValue(rootNode, alpha, gama);
		}
	}

	public int nextMove(int moneyA, int state, int moneyB) {
		int myPosition = 0;
		int yourPosition = 0;
		// Decodes state as 3*myPosition + yourPosition, so 5 means positions 1 and 2; a state
		// outside 0..8 leaves both positions at 0.
		if (state == 0) {
			myPosition = 0;
			yourPosition = 0;
		}
		if (state == 1) {
			myPosition = 0;
			yourPosition = 1;
		}
		if (state == 2) {
			myPosition = 0;
			yourPosition = 2;
		}
		if (state == 3) {
			myPosition = 1;
			yourPosition = 0;
		}
		if (state == 4) {
			myPosition = 1;
			yourPosition = 1;
		}
		if (state == 5) {
			myPosition = 1;
			yourPosition = 2;
		}
		if (state == 6) {
			myPosition = 2;
			yourPosition = 0;
		}
		if (state == 7) {
			myPosition = 2;
			yourPosition = 1;
		}
		if (state == 8) {
			myPosition = 2;
			yourPosition = 2;
		}

		Node testNode = new Node(moneyA,moneyB,myPosition,yourPosition,null);
		// Starts at 1, which is returned if findMove finds no matching state.
		Node bestMove = new Node(1,0,0,0,null);

		Utility.findMove(testNode, rootNode, bestMove);
		return bestMove.myMoney;
	}
}
