/*
 * Holds one game state seen from one side, with its learned value and links to its parent and
 * children; constructing a node recursively builds its whole subtree.
 */
package brinolia;

import java.util.Vector;

public class Node {
	public int myMoney;
	public int yourMoney;
	public int myPosition;
	public int yourPosition;

	public float value;
	public Node parent;
	public Vector<Node> lstChilds;
	
	public Node(int _myMoney, int _yourMoney, int _myPosition, int _yourPosition, Node _parent) {
		myMoney = _myMoney;
		yourMoney = _yourMoney;
		myPosition = _myPosition;
		yourPosition = _yourPosition;
		value = 0; 
		parent = _parent;
		lstChilds = new Vector<Node>();
		generateChild();
	}

	public void generateChild() { 
			if (myMoney <=0 || yourMoney<=0 || myPosition>= 3 || yourPosition >= 3)
				return;
			// Bids run from 1 to money+position-2, e.g. 1..8 at the root (10,10,0,0), giving 64
			// children; a non-terminal position is at most 2, so child money never drops below
			// zero.
			for (int i=1; i<=myMoney+myPosition-2; i++)
				for (int j=1; j<= yourMoney+yourPosition-2; j++) {
					int childMyMoney = myMoney - i;
					int childYourMoney = yourMoney - j;
					int childMyPosition = myPosition;
					int childYourPosition = yourPosition;
					if (i>j) 
						childMyPosition++;
					else {
						if (i<j)
							childYourPosition++;
					}
					Node childNode = new Node(childMyMoney, childYourMoney, childMyPosition, childYourPosition, this);
					lstChilds.add(childNode); 
				} 
	}

	public void showInformation() {
		System.out.println("Money : "+ myMoney+" "+yourMoney + "  , Position : "+myPosition+" "+yourPosition + " , value : " + value);
	}
	
}
