/*
 * Runs a two-sided bidding game as an applet: the user plays against a computer that bids from a
 * trained tree of state values. Each round both sides spend points on a bid. The higher bid moves
 * that side one step toward the centre, and a tie moves neither. start trains rootNode, and each
 * bid click asks Utility.findMove for the computer's bid, applies the round, checks for an end and
 * repaints. Points and positions reset on New game and at each game end, while scores persist.
 */
package brinolia;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Game extends Applet implements ActionListener {
	Button[] button = new Button[10];
	Button newGame;
	int computerScore = 0;
	int playerScore = 0;

	int playerPoint = 10;
	int computerPoint = 10;

	int playerPosition = 0;
	int computerPosition = 0;

	int iniMoney = 10;

	/**
	 * Holds every reachable state from the computer's side, built in full by the Node constructor;
	 * start trains its values and actionPerformed reads them.
	 */
	Node rootNode = new Node(iniMoney,iniMoney,0,0,null);

	public void init() {

		setSize(800, 400);
		setBackground(new Color(0, 150, 0));
		setLayout(null);
		for (int i = 0; i < 10; i++) {
			String name = "" + (i + 1);
			button[i] = new Button(name);
		}
		newGame = new Button("New game");

		for (int i = 0; i < 10; i++) {
			button[i].setBounds(400 + i * 40, 350, 30, 30);
		}
		newGame.setBounds(350, 100, 100, 30);

		for (int i = 0; i < 10; i++) {
			add(button[i]);
			button[i].addActionListener(this);
		}

		add(newGame);
		newGame.addActionListener(this);
	}

	public void start() {
		Utility.initilizeValue(rootNode);

		float gama = 0.9f;
		float alpha = 1;

		// Runs 2000 sweeps with a falling rate alpha = 1/(1+i) (1, then 0.5, 0.333 and so on),
		// while gama 0.9 discounts each step back from an end state.
		for (int i = 0; i < 2000; i++) {
			alpha = 1.0f / (1 + i);
			Utility.updateValue(rootNode, alpha, gama);
		}
	}

	public void paint(Graphics g) {
		g.setFont(new Font("Arial", Font.BOLD, 16));
		g.drawString("Computer's score " + computerScore, 150, 20);
		g.drawString("Player's score " + playerScore, 550, 20);

		g.setFont(new Font("Arial", Font.ITALIC, 12));
		g.drawString("Computer's points " + computerPoint, 150, 60);
		g.drawString("Player's points " + playerPoint, 550, 60);

		// draw computer position
		g.setColor(Color.ORANGE);
		// Each step moves a square 100 pixels toward the red line at x=400; at position 3 both
		// squares start at x=375 and cover that line.
		g.fillRect(75 + computerPosition * 100, 175, 50, 50);

		// draw player position
		g.setColor(Color.YELLOW);
		g.fillRect(675 - playerPosition * 100, 175, 50, 50);

		g.setColor(Color.red);
		g.drawLine(400, 100, 400, 300);

		g.setColor(Color.PINK);
		g.drawLine(300, 120, 300, 280);
		g.drawLine(500, 120, 500, 280);
		g.setColor(Color.YELLOW);
		g.drawLine(200, 140, 200, 260);
		g.drawLine(600, 140, 600, 260);
	}

	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == newGame) {
			computerPoint = iniMoney;
			playerPoint = iniMoney;
			computerPosition = 0;
			playerPosition = 0;
			for (int k = 0; k < 10; k++) {
				button[k].setVisible(true);
			}
			repaint();
		}
		for (int i = 0; i < 10; i++) {
			if (evt.getSource() == button[i]) {
				// player give: i+1
				int givenPointPlayer = i + 1;

				// The state is seen from the computer, so its points and position fill the "my"
				// fields.
				Node testNode = new Node(computerPoint,playerPoint,computerPosition,playerPosition,null);
				Node bestMove = new Node(0,0,0,0,null);
				Utility.findMove(testNode, rootNode, bestMove);
				int givenPointComputer = bestMove.myMoney;
				
				// A bid above the player's points changes nothing, yet the end checks below still
				// run; the computer's bid is deducted as returned.
				if (givenPointPlayer <= playerPoint) {
					playerPoint = playerPoint - givenPointPlayer;
					computerPoint = computerPoint - givenPointComputer;
					if (givenPointComputer > givenPointPlayer)
						computerPosition++;
					if (givenPointComputer < givenPointPlayer)
						playerPosition++;
				}
				testNode = new Node(computerPoint,playerPoint,computerPosition,playerPosition,null);
				boolean gameOver = false;
				boolean computerWin = false;
				boolean playerWin = false;
				// The checks run in order: reaching position 3 wins first, then being the only
				// side with points left; both at zero ends the game with no score change.
				if (testNode.myPosition == 3) {
					System.out.println("Computer wins");
					computerWin = true;
					gameOver = true;
				} else {
					if (testNode.yourPosition == 3) {
						System.out.println("User wins");
						playerWin = true;
						gameOver = true;
					} else {
						if (testNode.myMoney > 0 && testNode.yourMoney == 0) {
							System.out.println("Computer wins");
							computerWin = true;
							gameOver = true;
						} else {
							if (testNode.myMoney == 0 && testNode.yourMoney > 0) {
								System.out.println("User wins");
								gameOver = true;
								playerWin = true;
							} else {
								if (testNode.myMoney == 0 && testNode.yourMoney == 0) {
									gameOver = true;
								}
							}
						}
					}
				}

				if (gameOver) {
					System.out.println("-----------------");
					if (computerWin)
						computerScore++;
					if (playerWin)
						playerScore++;
					computerPoint = iniMoney;
					playerPoint = iniMoney;
					computerPosition = 0;
					playerPosition = 0;
					for (int k = 0; k < 10; k++)
						button[k].setVisible(true);
				}
				repaint();
			}
		}
	}
}
