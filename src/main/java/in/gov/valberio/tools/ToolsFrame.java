/*
 * Builds a fixed-size Swing window whose single tab holds four check buttons, a read-only text
 * pane for results and a small label for an image. Each button calls btnIsoCheckActionPerformed
 * with its own type string. That method clears the previous output and makes the user pick a file
 * whose name ends in ".iso". It then hands the file, its name and the text pane to the matching
 * AppUtil method, and only the FIR check also receives the image label. The File menu's Exit item
 * ends the process.
 */
package in.gov.valberio.tools;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

@SuppressWarnings("serial")
public class ToolsFrame extends JFrame {

	private String appVersion = "Auth Tools 1.0.0";

	private JMenuBar jMenuBar;
	private JMenu jMenuFile;
	private JMenu jMenuOptions;
	private JMenuItem jMenuItemExit;
	private JPanel mainPanel;
	private JPanel isoTestPanel;
	private JTabbedPane tabbedPane;
	private JButton btnFirTest;
	private JButton btnIirTest;
	private JButton btnFmrTest;
	private JButton btnIir2Test;
	private JLabel lblImage;
	private JTextPane textPane;

	/**
	 * Resizing is turned off, and the title is set from appVersion before initComponents builds
	 * and packs the window.
	 */
	public ToolsFrame(int tab) throws URISyntaxException {
		setResizable(false);
		getContentPane().setBackground(SystemColor.inactiveCaption);
		setTitle(appVersion);
		initComponents();

	}

	/**
	 * Closing the window ends the JVM, the same as the Exit menu item.
	 */
	public static void main(String[] args) throws URISyntaxException {
		ToolsFrame frame = new ToolsFrame(0);
		frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

	/**
	 * pack() at the end sizes the frame to the layouts' preferred sizes, so it must stay after
	 * every component has been added.
	 */
	private void initComponents() {

		// Init components of the application
		mainPanel = new javax.swing.JPanel();

		jMenuBar = new javax.swing.JMenuBar();
		jMenuFile = new javax.swing.JMenu();
		jMenuFile.setForeground(Color.BLACK);
		jMenuFile.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jMenuItemExit = new javax.swing.JMenuItem();
		jMenuItemExit.setFont(new Font("Tahoma", Font.PLAIN, 12));
		jMenuOptions = new javax.swing.JMenu();
		jMenuOptions.setFont(new Font("Tahoma", Font.PLAIN, 12));

		mainPanel.setBackground(new Color(51, 153, 153));

		tabbedPane = new JTabbedPane(SwingConstants.TOP);
		tabbedPane.setFont(new Font("Tahoma", Font.BOLD, 11));
		tabbedPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		tabbedPane.setBackground(new Color(51, 153, 153));
		GroupLayout gl_mainPanel = new GroupLayout(mainPanel);
		// The tab pane is held at 1006 by 546 pixels, with a flexible container gap of at least 10
		// pixels to its right and 175 below it.
		gl_mainPanel.setHorizontalGroup(gl_mainPanel.createParallelGroup(Alignment.LEADING).addGroup(
				gl_mainPanel.createSequentialGroup().addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 1006,
						GroupLayout.PREFERRED_SIZE)
						.addContainerGap(10, Short.MAX_VALUE)));
		gl_mainPanel.setVerticalGroup(gl_mainPanel.createParallelGroup(Alignment.LEADING).addGroup(
				gl_mainPanel.createSequentialGroup().addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 546,
						GroupLayout.PREFERRED_SIZE)
						.addContainerGap(175, Short.MAX_VALUE)));

		isoTestPanel = new JPanel();
		isoTestPanel.setBackground(new Color(51, 153, 153));
		isoTestPanel.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(70,
				130, 180)));
		tabbedPane.addTab("ISO Test", null, isoTestPanel, null);
		// Index 0 is the tab just added, the only tab in the pane.
		tabbedPane.setBackgroundAt(0, SystemColor.inactiveCaptionText);
		tabbedPane.setForegroundAt(0, Color.BLACK);
		// With no layout manager, every child added below needs explicit bounds from setBounds, or
		// it will not appear.
		isoTestPanel.setLayout(null);

		JLabel logo = new JLabel("");
		logo.setIcon(new ImageIcon("resources/adhaarLogoSmall.jpg"));
		logo.setBounds(929, 11, 62, 40);
		isoTestPanel.add(logo);

		textPane = new JTextPane();
		textPane.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		textPane.setFont(new Font("Tahoma", Font.PLAIN, 20));
		textPane.setBackground(new Color(255, 255, 255));
		textPane.setEditable(false);
		textPane.setVisible(true);
		// The text pane sits inside a scroll pane, so long reports scroll rather than being cut
		// off at the fixed bounds.
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(25, 111, 949, 378);
		isoTestPanel.add(scrollPane);
		scrollPane.setViewportView(textPane);

		btnFirTest = new JButton("FIR Test");
		btnFirTest.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnFirTest.setBounds(25, 29, 139, 32);
		// Each button passes its own type string. That string must match one of the cases in
		// btnIsoCheckActionPerformed, or the chosen file is not checked at all.
		btnFirTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnIsoCheckActionPerformed("FIR", e);
			}
		});
		isoTestPanel.add(btnFirTest);

		btnFmrTest = new JButton("FMR Test");
		btnFmrTest.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnFmrTest.setBounds(186, 29, 139, 32);
		btnFmrTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnIsoCheckActionPerformed("FMR", e);
			}
		});
		isoTestPanel.add(btnFmrTest);

		lblImage = new JLabel("");
		lblImage.setBackground(new Color(0, 0, 0));
		lblImage.setFont(new Font("Tahoma", Font.BOLD, 11));
		lblImage.setForeground(new Color(255, 255, 255));
		lblImage.setHorizontalAlignment(SwingConstants.CENTER);
		// The label is fixed at 81 by 103 pixels to the right of the buttons, and only the FIR
		// check receives it.
		lblImage.setBounds(794, 11, 81, 103);
		isoTestPanel.add(lblImage);

		btnIirTest = new JButton("IIR Test");
		btnIirTest.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnIirTest.setBounds(348, 29, 139, 32);
		isoTestPanel.add(btnIirTest);
		btnIirTest.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnIsoCheckActionPerformed("IIR", e);
			}
		});

		btnIir2Test = new JButton("IIR 2011 Test");
		btnIir2Test.setFont(new Font("Tahoma", Font.PLAIN, 18));
		btnIir2Test.setBounds(507, 29, 149, 32);
		isoTestPanel.add(btnIir2Test);
		btnIir2Test.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnIsoCheckActionPerformed("IIR2011", e);
			}
		});

		// The group layout built earlier is installed on mainPanel only now, after tabbedPane and
		// its contents exist.
		mainPanel.setLayout(gl_mainPanel);

		jMenuFile.setText("File");

		// Alt+X triggers Exit through the menu bar's key binding.
		jMenuItemExit.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X,
				java.awt.event.InputEvent.ALT_MASK));
		jMenuItemExit.setText("Exit");
		jMenuItemExit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				System.exit(0);
			}
		});
		jMenuFile.add(jMenuItemExit);

		jMenuBar.add(jMenuFile);

		setJMenuBar(jMenuBar);
		// A horizontal box layout makes mainPanel the only child of the content pane.
		getContentPane().setLayout(new javax.swing.BoxLayout(getContentPane(), javax.swing.BoxLayout.X_AXIS));

		getContentPane().add(mainPanel);
		pack();
	}

	/**
	 * The type string chooses which AppUtil check runs. Matching ignores case, so "fir" selects
	 * the same check as "FIR".
	 */
	private void btnIsoCheckActionPerformed(String type, java.awt.event.ActionEvent evt) {
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new File("."));
		chooser.setDialogTitle("Choose ISO image file");
		int rc = chooser.showOpenDialog(this);
		// Output from the previous run is cleared as soon as the first dialog closes. A cancel
		// therefore also leaves an empty text pane and no image.
		textPane.setText(null);
		lblImage.setIcon(null);
		try {
			// The dialog reopens until a name ending in ".iso" is chosen or the user cancels. The
			// match is case-sensitive, so ".ISO" is refused.
			while (rc == JFileChooser.APPROVE_OPTION && !chooser.getSelectedFile().getName().endsWith(".iso")) {
				JOptionPane.showMessageDialog(null, "The file " + chooser.getSelectedFile()
						+ " is not iso image file.\n" + "The selected file should have .iso extension.", "Open Error",
						JOptionPane.ERROR_MESSAGE);
				rc = chooser.showOpenDialog(this);
			}
			// A cancel or an error result from the dialog skips every check.
			if (rc == JFileChooser.APPROVE_OPTION) {
				if ("FIR".equalsIgnoreCase(type)) {
					AppUtil.getIsoFirChecked(textPane, chooser.getSelectedFile(), chooser.getSelectedFile().getName(),
							lblImage);
				} else if ("FMR".equalsIgnoreCase(type)) {
					AppUtil.getIsoFmrChecked(textPane, chooser.getSelectedFile(), chooser.getSelectedFile().getName());
				} else if ("IIR".equalsIgnoreCase(type)) {
					AppUtil.getIsoIIRChecked(textPane, chooser.getSelectedFile(), chooser.getSelectedFile().getName());
				} else if (type.equalsIgnoreCase("IIR2011")) {
					AppUtil.getIsoIIR2011Checked(textPane, chooser.getSelectedFile(), chooser.getSelectedFile()
							.getName());
				}
			}
		} catch (FileNotFoundException fx) {
			// FileNotFoundException must be caught before its superclass IOException; in the other
			// order this catch would be unreachable and would not compile. Its message replaces
			// the report in the text pane.
			textPane.setText(fx.getMessage());
			fx.printStackTrace();
		} catch (IOException iex) {
			// Any other I/O failure from a check is shown the same way, with the stack trace still
			// printed to standard error.
			textPane.setText(iex.getMessage());
			iex.printStackTrace();
		}

	}
}
