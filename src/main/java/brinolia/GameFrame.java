// Stands in for the applet viewer that Java 17 no longer ships: it creates the Game applet,
// calls init() then start() as a viewer does, and shows it in a window.
package brinolia;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class GameFrame {
	public static void main(String[] args) {
		Game game = new Game();
		game.init();
		game.start();

		Frame frame = new Frame("Brinolia");
		frame.add(game);
		frame.pack(); // the frame's insets come on top of the 800x400 board
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// An AWT Frame does nothing when its close button is pressed, so without this
				// listener the program would keep running.
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}
}
