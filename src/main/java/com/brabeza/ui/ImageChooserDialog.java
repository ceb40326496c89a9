package com.brabeza.ui;

import com.brabeza.spv.Colors;
import com.brabeza.TaskRow;
import com.brabeza.spv.data.shadowData.Annotation;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ImageChooserDialog extends JDialog implements ActionListener
{
	private static ImageChooserDialog instance;
	private static JPanel mainPanel;
	private static JComboBox imageCombo;
	private static JTextArea descriptionArea;
	public static int result;
	private static final String[] imageNames;
	private static ImageIcon[] icons;
	private TaskRow item;
	private Annotation annotation;
	private JButton deleteButton;
	private static final String[] strings;

	// Decodes the string table and the image name list.
	static {
		String[] array = new String[10];
		String[] stringTable = null;
		int n2 = 0;
		String s = "";
		int n3 = -1;
		while (true) {
			final String intern = decodeString(toXorChars(s));
			switch (n3) {
			default: {
				array[n2] = intern;
				s = "";
				n3 = 0;
				n2 = 1;
				continue;
			}
			case 0: {
				array[n2] = intern;
				s = "\u000e\u0019h\u007f\u0005?";
				n3 = 1;
				n2 = 2;
				continue;
			}
			case 1: {
				array[n2] = intern;
				s = "\u00027";
				n3 = 2;
				n2 = 3;
				continue;
			}
			case 2: {
				array[n2] = intern;
				s = "\u0009\u0019jn\u0014(";
				n3 = 3;
				n2 = 4;
				continue;
			}
			case 3: {
				array[n2] = intern;
				s = "\u000e\u001dhh\u0005!";
				n3 = 4;
				n2 = 5;
				continue;
			}
			case 4: {
				array[n2] = intern;
				s = "\u000e\u0019h\u007f\u0005?";
				n3 = 5;
				n2 = 6;
				continue;
			}
			case 5: {
				array[n2] = intern;
				s = "\u001e\u0013s\u007f\u0008";
				n3 = 6;
				n2 = 7;
				continue;
			}
			case 6: {
				array[n2] = intern;
				s = "";
				n3 = 7;
				n2 = 8;
				continue;
			}
			case 7: {
				array[n2] = intern;
				s = "";
				n3 = 8;
				n2 = 9;
				continue;
			}
			case 8: {
				array[n2] = intern;
				stringTable = array;
				ImageChooserDialog.instance = null;
				ImageChooserDialog.mainPanel = null;
				ImageChooserDialog.imageCombo = null;
				ImageChooserDialog.descriptionArea = null;
				ImageChooserDialog.result = 2;
				array = new String[24];
				n3 = 9;
				n2 = 0;
				s = "+\u0010gl??\u0019b%\u0010#\u001b";
				continue;
			}
			case 9: {
				array[n2] = intern;
				s = "+\u0010gl?*\u000ecn\u000ec\u000chl";
				n3 = 10;
				n2 = 1;
				continue;
			}
			case 10: {
				array[n2] = intern;
				s = "+\u0010gl?/\u0010snN=\u0012a";
				n3 = 11;
				n2 = 2;
				continue;
			}
			case 11: {
				array[n2] = intern;
				s = "+\u0010gl?4\u0019jg\u000f:Rve\u0007";
				n3 = 12;
				n2 = 3;
				continue;
			}
			case 12: {
				array[n2] = intern;
				s = ">\u0008gyN=\u0012a";
				n3 = 13;
				n2 = 4;
				continue;
			}
			case 13: {
				array[n2] = intern;
				s = ":\u001dte\u0009#\u001b({\u000e*";
				n3 = 14;
				n2 = 5;
				continue;
			}
			case 14: {
				array[n2] = intern;
				s = "$\u0012`dN=\u0012a";
				n3 = 15;
				n2 = 6;
				continue;
			}
			case 15: {
				array[n2] = intern;
				s = "<\u0009cx\u0014$\u0013h%\u0010#\u001b";
				n3 = 16;
				n2 = 7;
				continue;
			}
			case 16: {
				array[n2] = intern;
				s = "\"\u0017({\u000e*";
				n3 = 17;
				n2 = 8;
				continue;
			}
			case 17: {
				array[n2] = intern;
				s = ".\u001dhh\u0005!Rve\u0007";
				n3 = 18;
				n2 = 9;
				continue;
			}
			case 18: {
				array[n2] = intern;
				s = ".\u0010ih\u000bc\u000chl";
				n3 = 19;
				n2 = 10;
				continue;
			}
			case 19: {
				array[n2] = intern;
				s = ".\u001djn\u000e)\u001dt%\u0010#\u001b";
				n3 = 20;
				n2 = 11;
				continue;
			}
			case 20: {
				array[n2] = intern;
				s = "=\u0019tx\u000f#Rve\u0007";
				n3 = 21;
				n2 = 12;
				continue;
			}
			case 21: {
				array[n2] = intern;
				s = "=\u0019i{\u000c(Rve\u0007";
				n3 = 22;
				n2 = 13;
				continue;
			}
			case 22: {
				array[n2] = intern;
				s = " \u0013hn\u0019c\u000chl";
				n3 = 23;
				n2 = 14;
				continue;
			}
			case 23: {
				array[n2] = intern;
				s = ")\u0013e~\r(\u0012r%\u0010#\u001b";
				n3 = 24;
				n2 = 15;
				continue;
			}
			case 24: {
				array[n2] = intern;
				s = " \u001dogN=\u0012a";
				n3 = 25;
				n2 = 16;
				continue;
			}
			case 25: {
				array[n2] = intern;
				s = "=\u0014ie\u0005c\u000chl";
				n3 = 26;
				n2 = 17;
				continue;
			}
			case 26: {
				array[n2] = intern;
				s = "!\u0013e`N=\u0012a";
				n3 = 27;
				n2 = 18;
				continue;
			}
			case 27: {
				array[n2] = intern;
				s = "&\u0019\u007f%\u0010#\u001b";
				n3 = 28;
				n2 = 19;
				continue;
			}
			case 28: {
				array[n2] = intern;
				s = "/\u0009jiN=\u0012a";
				n3 = 29;
				n2 = 20;
				continue;
			}
			case 29: {
				array[n2] = intern;
				s = "=\u0015h%\u0010#\u001b";
				n3 = 30;
				n2 = 21;
				continue;
			}
			case 30: {
				array[n2] = intern;
				s = ",\u000etd\u0017\u0012\u0009v%\u0010#\u001b";
				n3 = 31;
				n2 = 22;
				continue;
			}
			case 31: {
				array[n2] = intern;
				s = ",\u000etd\u0017\u0012\u0018i|\u000ec\u000chl";
				n3 = 32;
				n2 = 23;
				continue;
			}
			case 32: {
				array[n2] = intern;
				break;
			}
			}
			break;
		}
		strings = stringTable;
		imageNames = array;
	}

	public ImageChooserDialog() throws HeadlessException {
		super(MainFrame.instance);
		this.setModal(true);
		super.setResizable(false);
		this.buildUi();
		super.getContentPane().add(ImageChooserDialog.mainPanel, ImageChooserDialog.strings[2]);
		super.pack();
		super.setSize((int)super.getSize().getWidth() + 25, (int)super.getSize().getHeight());
		super.setDefaultCloseOperation(1);
	}

	private void buildUi() {
		ImageChooserDialog.mainPanel = new JPanel();
		ImageChooserDialog.mainPanel.setLayout(new BoxLayout(ImageChooserDialog.mainPanel, 1));
		ImageChooserDialog.mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		final JLabel label = new JLabel(Localizer.getLocalizedText(ImageChooserDialog.strings[8]) + "");
		label.setAlignmentX(0.0f);
		if (ImageChooserDialog.imageCombo == null) {
			createComboBox();
		}
		ImageChooserDialog.imageCombo.setAlignmentX(0.0f);
		final JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, 2));
		panel.setAlignmentX(0.0f);
		panel.add(label);
		panel.add(Box.createHorizontalStrut(10));
		panel.add(ImageChooserDialog.imageCombo);
		panel.add(Box.createHorizontalGlue());
		ImageChooserDialog.mainPanel.add(Box.createVerticalStrut(10));
		ImageChooserDialog.mainPanel.add(panel);
		ImageChooserDialog.mainPanel.add(Box.createVerticalStrut(10));
		if (ImageChooserDialog.descriptionArea == null) {
			ImageChooserDialog.descriptionArea = new JTextArea(5, 40);
		}
		final JLabel label2 = new JLabel(Localizer.getLocalizedText(ImageChooserDialog.strings[9]));
		label2.setAlignmentX(0.0f);
		final JScrollPane viewportView = new JScrollPane(ImageChooserDialog.descriptionArea);
		viewportView.setAlignmentX(0.0f);
		final JPanel panel2 = new JPanel();
		panel2.setLayout(new BoxLayout(panel2, 1));
		panel2.setAlignmentX(0.0f);
		panel2.add(label2);
		panel2.add(Box.createVerticalStrut(5));
		panel2.add(viewportView);
		ImageChooserDialog.mainPanel.add(panel2);
		ImageChooserDialog.mainPanel.add(Box.createVerticalStrut(10));
		final JButton button = Colors.createButton(Localizer.getLocalizedText(ImageChooserDialog.strings[5]), this);
		final JButton button2 = Colors.createButton(Localizer.getLocalizedText(ImageChooserDialog.strings[3]), this);
		this.deleteButton = Colors.createButton(Localizer.getLocalizedText(ImageChooserDialog.strings[4]), this);
		final JPanel panel3 = new JPanel();
		panel3.setLayout(new BoxLayout(panel3, 2));
		panel3.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
		panel3.add(Box.createHorizontalGlue());
		panel3.add(button2);
		panel3.add(Box.createRigidArea(new Dimension(10, 0)));
		panel3.add(this.deleteButton);
		panel3.add(Box.createRigidArea(new Dimension(10, 0)));
		panel3.add(button);
		panel3.add(Box.createHorizontalGlue());
		final Container contentPane = super.getContentPane();
		contentPane.add(ImageChooserDialog.mainPanel, ImageChooserDialog.strings[6]);
		contentPane.add(panel3, ImageChooserDialog.strings[7]);
		super.getRootPane().setDefaultButton(button2);
	}

	private static void createComboBox() {
		ImageChooserDialog.imageCombo = new JComboBox<>();
		final Dimension size = new Dimension(50, 20);
		ImageChooserDialog.imageCombo.setSize(size);
		ImageChooserDialog.imageCombo.setPreferredSize(size);
		ImageChooserDialog.imageCombo.setMaximumSize(size);
		final IconComboRenderer renderer = new IconComboRenderer();
		renderer.setMaximumSize(size);
		renderer.setSize(size);
		renderer.setPreferredSize(size);
		ImageChooserDialog.imageCombo.setRenderer(renderer);
		populateImages();
	}

	private static void populateImages() {
		final boolean enabled = TooltipRules.enabled;
		final String docDir = Colors.getDocDir();
		ImageChooserDialog.icons = new ImageIcon[ImageChooserDialog.imageNames.length];
		int n = 0;
		for (final String s : ImageChooserDialog.imageNames) {
			ImageChooserDialog.icons[n++] = new ImageIcon(docDir + s);
			ImageChooserDialog.imageCombo.addItem(s);
			if (enabled) {
				break;
			}
		}
	}

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		final boolean enabled = TooltipRules.enabled;
		final String actionCommand = actionEvent.getActionCommand();
		if (actionCommand.equals(Localizer.getLocalizedText(ImageChooserDialog.strings[5]))) {
			ImageChooserDialog.result = 2;
			if (!enabled) {
				this.setVisible(false);
				return;
			}
		}
		if (actionCommand.equals(Localizer.getLocalizedText(ImageChooserDialog.strings[3]))) {
			ImageChooserDialog.result = 1;
			if (!enabled) {
				this.setVisible(false);
				return;
			}
		}
		if (actionCommand.equals(Localizer.getLocalizedText(ImageChooserDialog.strings[4]))) {
			ImageChooserDialog.result = 3;
		}
		this.setVisible(false);
	}

	public static void show(final TaskRow item, final Annotation annotation) {
		if (ImageChooserDialog.instance == null) {
			ImageChooserDialog.instance = new ImageChooserDialog();
		}
		ImageChooserDialog.instance.setItem(item);
		ImageChooserDialog.instance.setAnnotation(annotation);
		final Frame frameForComponent = JOptionPane.getFrameForComponent(MainFrame.instance);
		ImageChooserDialog.instance.setLocationRelativeTo(frameForComponent);
		ImageChooserDialog.instance.setVisible(true);
	}

	private void setItem(final TaskRow item) {
		this.item = item;
	}

	private void setAnnotation(final Annotation annotation) {
		final boolean enabled = TooltipRules.enabled;
		this.annotation = annotation;
		super.setTitle((annotation == null) ? Localizer.getLocalizedText(ImageChooserDialog.strings[0]) : Localizer.getLocalizedText(ImageChooserDialog.strings[1]));
		if (annotation != null) {
			int n = 0;
			while (n < ImageChooserDialog.imageCombo.getItemCount()) {
				if (ImageChooserDialog.imageCombo.getItemAt(n).equals(annotation.getImageName())) {
					ImageChooserDialog.imageCombo.setSelectedIndex(n);
				}
				++n;
				if (enabled) {
					break;
				}
			}
			ImageChooserDialog.descriptionArea.setText(annotation.getDescription());
			this.deleteButton.setEnabled(true);
			if (!enabled) {
				return;
			}
		}
		ImageChooserDialog.imageCombo.setSelectedIndex(0);
		ImageChooserDialog.descriptionArea.setText("");
		this.deleteButton.setEnabled(false);
	}

	public static long getAnnotationId() {
		return (ImageChooserDialog.instance.annotation == null) ? 0L : ImageChooserDialog.instance.annotation.getId();
	}

	public static String getSelectedName() {
		return ImageChooserDialog.imageCombo.getSelectedItem().toString();
	}

	public static String getDescription() {
		return ImageChooserDialog.descriptionArea.getText();
	}

	public static ImageIcon getIcon(final String s) {
		final boolean enabled = TooltipRules.enabled;
		if (ImageChooserDialog.icons == null) {
			createComboBox();
		}
		int n = 0;
		for (final String s2 : ImageChooserDialog.imageNames) {
			if (s2.equalsIgnoreCase(s)) {
				return ImageChooserDialog.icons[n];
			}
			++n;
			if (enabled) {
				break;
			}
		}
		return null;
	}

	static ImageIcon[] getIcons() {
		return ImageChooserDialog.icons;
	}

	static JComboBox getImageCombo() {
		return ImageChooserDialog.imageCombo;
	}

	// A single-character string gets its character XOR-ed with an extra key.
	private static char[] toXorChars(final String s) {
		final char[] charArray = s.toCharArray();
		int length;
		do {
			length = charArray.length;
			if (length >= 2 || length == 0) {
				return charArray;
			}
		} while (length == 0);
		charArray[0] ^= 0x60;
		return charArray;
	}

	// XORs each character with a rotating five-value key.
	private static String decodeString(final char[] array) {
		final int length = array.length;
		int n2 = 0;
		if (length > 0) do {
			final char c = array[n2];
			int n4;
			switch (n2 % 5) {
			case 0: {
				n4 = 77;
				break;
			}
			case 1: {
				n4 = 124;
				break;
			}
			case 2: {
				n4 = 6;
				break;
			}
			case 3: {
				n4 = 11;
				break;
			}
			default: {
				n4 = 96;
				break;
			}
			}
			array[n2] = (char)(c ^ n4);
			++n2;
		} while (n2 < length);
		return new String(array).intern();
	}
}
