package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import me.paolo.app.run.ClientMain;

public class MainFrame extends JFrame {
    public MainFrame(String title) {
        super(title);
        // Two thirds of the screen each way, e.g. a 1920x1080 screen gives a 1280x720 window.
        setSize(MainWindow.screenSize.width * 2 / 3, MainWindow.screenSize.height * 2 / 3);
        setLocationRelativeTo(null);
        setIconImage(AssetLoader.getImage());
        // Closing goes only through shutdown, which ends the JVM, instead of just hiding the
        // frame.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                ClientMain.shutdown();
            }
        });
    }
}
