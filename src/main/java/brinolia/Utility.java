/*
 * Learns and uses values on a Node tree. initilizeValue scores end states at 100 or -100, and
 * updateValue repeatedly pushes those scores up each path to the root. findMove reads the trained
 * values to choose a bid for a given state, and saveData appends every node of a tree to data.txt.
 */
package brinolia;

import java.io.FileWriter;
import java.util.Random;

public class Utility {
	public static void initilizeValue(Node node) {
		if (node.myPosition == 3 || (node.myMoney > 0 && node.yourMoney == 0)) {
			node.value = 100;
			return;
		}
		// A node where both sides have zero points keeps value 0, and updateValue never propagates
		// from it.
		if (node.yourPosition == 3 || (node.myMoney == 0 && node.yourMoney > 0)) {
			node.value = -100;
			return;
		}
	 
		for (Node child : node.lstChilds) 
			 initilizeValue(child); 
	}
 
	public static void updateValue(Node node, float alpha, float gama) {
		if (node.myPosition == 3 || node.yourPosition == 3
				|| (node.myMoney > 0 && node.yourMoney == 0) || (node.myMoney == 0 && node.yourMoney > 0)) { 
			updateOneBranch(node, alpha, gama);
		} else {
			for (Node child: node.lstChilds)
				updateValue(child,alpha, gama);
		}
	}

	public static void updateOneBranch(Node node, float alpha, float gama) {
		if (node.parent != null) {
			Node parent = node.parent;
			int recompense = 0;
			// Applies a temporal-difference step with zero reward. With alpha 1 and gama 0.9, a
			// winning leaf's parent becomes 90 and its grandparent 81, and the last leaf visited
			// in a sweep sets them.
			parent.value = parent.value + alpha*(recompense + gama * node.value- parent.value);

			updateOneBranch(parent, alpha, gama);
		} 
	}

	public static void saveData(Node node) {
		// save current node
		try {
			FileWriter fileWriter = new FileWriter("data.txt", true);
			String printStr = "" + node.myMoney + " " + node.yourMoney + " "
					+ node.myPosition + " " + node.yourPosition + " " + node.value;
			fileWriter.write(printStr + System.getProperty("line.separator"));
			fileWriter.flush();
			fileWriter.close();
		} catch (Exception e) {
		}

		// save its children
		for (Node child : node.lstChilds) {
			saveData(child);
		}
	}

	public static int findMove(Node node, Node root,Node move) {
		int moveMoney = -1;

		if ((root.myMoney == node.myMoney) && (root.myPosition == node.myPosition)
				&& (root.yourMoney == node.yourMoney)
				&& (root.yourPosition == node.yourPosition)) {
			float[] weight = new float[node.myMoney];
			for (int i = 0; i < node.myMoney; i++)
				weight[i] = 0;
			int[] count = new int[node.myMoney];
			for (int i = 0; i < node.myMoney; i++)
				count[i] = 0;
			int[] label = new int[node.myMoney];
			for (int i = 0; i < node.myMoney; i++)
				label[i] = i + 1;
			
			// Groups children by the points they have left, so weight[i] averages the values of
			// bids leaving i+1 points; an amount with no child gets -10000.
			for (Node child : root.lstChilds) {
				for (int i = 0; i < node.myMoney; i++)
					if (i + 1 == child.myMoney) {
						weight[i] = weight[i] + child.value;
						count[i]++;
					}
			}
			for (int i = 0; i < node.myMoney; i++)
				if (count[i] > 0) {
					weight[i] = weight[i] / count[i];
				}
				else weight[i] = -10000;
			
			for (int i = 0; i < node.myMoney - 1; i++) {
				for (int j = i + 1; j < node.myMoney; j++) {
					if (weight[i] < weight[j]) {
						float temp1 = weight[i];
						weight[i] = weight[j];
						weight[j] = temp1;

						int temp2 = label[i];
						label[i] = label[j];
						label[j] = temp2;
					}
				}
			}
			int remainMoney = 0;
			double esilon = 0.7;
			Random generator = new Random();
			double randValue = generator.nextDouble();
			// Keeps the second-best amount instead of the best with probability 0.3. E.g. with 3
			// points, averages of 50 for 1 left and 20 for 2 left give a bid of 2, or 1 when
			// exploring.
			if (weight.length >= 2) {
				if (randValue > esilon)
					remainMoney = label[1];
				else
					remainMoney = label[0];

			} else {
				if (weight.length == 1)
					remainMoney = label[0];
				else
					remainMoney = 0;
			}
			moveMoney = node.myMoney - remainMoney;

			if (node.yourPosition == 2) {
				if (node.myMoney >= node.yourMoney)
					moveMoney = node.yourMoney;
			}
			if (node.myMoney <= 1)
				moveMoney = node.myMoney;
			move.myMoney = moveMoney;
		}
		else { 
			if (moveMoney >= 0)
				return moveMoney;
			// The search goes on after a match, so when a state occurs on several paths, the last
			// match in depth-first order sets move.
			for (Node child: root.lstChilds)
				if (child != null)
					 findMove(node,child,move);
		}
		return moveMoney;
	
	}
}
