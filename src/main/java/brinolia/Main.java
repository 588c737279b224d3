/*
 * Trains two independent PlayerA agents, each in its own constructor, then plays 300 games between
 * them and counts wins for each side and draws. Each game repeats rounds of simultaneous bids
 * until a side reaches position 3 or runs out of points.
 */
package brinolia;

import java.io.IOException;

public class Main {
	public static void main(String[] args) throws IOException {
		PlayerA playerA = new PlayerA();
		PlayerA playerB = new PlayerA();
		
		
	
		int scoreA = 0;
		int scoreB = 0;
		
		int numNull = 0;
		
		System.out.println("Trainning finished ");

		for (int i=0; i<300; i++) {
			boolean gameOver = false;
			int moneyA = 10;
			int moneyB = 10;
			int stateA = 0;
			int stateB = 0;
			int positionA = 0;
			int positionB = 0;
			System.out.println("-----------------------------------------------------");
			while (!gameOver) {
				int givenMoneyA = playerA.nextMove(moneyA, stateA, moneyB);
				int givenMoneyB = playerB.nextMove(moneyB, stateB, moneyA);
				if (givenMoneyA > givenMoneyB) {
					// Keeps state = 3*myPosition + yourPosition, the form nextMove decodes: a won
					// round adds 3 to the winner's state and 1 to the loser's, e.g. A winning
					// round one gives stateA 3 and stateB 1.
					stateA = stateA + 3;
					stateB++;
					positionA++;
				} 
				if (givenMoneyA < givenMoneyB) {
					stateA++;
					stateB = stateB + 3;
					positionB++;
				}
				moneyA = moneyA - givenMoneyA;
				moneyB = moneyB - givenMoneyB;
				if (positionA == 3) {
					scoreA++;
					gameOver = true;
				} else {
					if (positionB == 3) {
						scoreB++;
						gameOver = true;
					} else {
						if (moneyA > 0 && moneyB == 0) {
							scoreA++;
							gameOver = true;
						} else {
							if (moneyA == 0 && moneyB > 0) {
								scoreB++;
								gameOver = true;
							} else {
								if (moneyA == 0 && moneyB == 0) {
									numNull++;
									gameOver = true;
								}
							}
						}
					}
				}
			}
		}
		System.out.println("---------------------------------------");
		System.out.println("A thang : " + scoreA);
		System.out.println("B thang : " + scoreB);
		System.out.println("So hoa  : " + numNull);
	}
}
