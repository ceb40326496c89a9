package com.brabeza.ui;

import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.text.DecimalFormat;
import java.util.HashMap;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

/**
 * Class PrintSetupPanel shows the page setup settings panel and handles its functions.
 */
public class PrintSetupPanel extends JPanel {
	TablePrinter owner = null;

	private PrintService[] printers = null;
	PrintService selectedPrinter = null;

	private static HashMap<String, PaperSizeEntry> paperSizesByName;
	private static HashMap<String, PaperSizeEntry> paperSizesByKey;
	private static HashMap<String, Media> mediaByName;

	// Paper setup controls.
	PaperComboBox paperCombo = null;
	JRadioButton portraitButton;
	JRadioButton landscapeButton;

	// Printer setup controls.
	JRadioButton allPagesButton;
	JRadioButton pageRangeButton;
	JTextField fromPageField;
	JTextField toPageField;
	JTextField copiesField;
	JCheckBox optionCheckBox;

	// Summary info.
	JLabel summaryLabel;

	// Paper scale controls.
	JTextField leftMarginField;
	JTextField rightMarginField;
	JTextField topMarginField;
	JTextField bottomMarginField;
	JSlider scaleSlider;
	JTextField customScaleField;
	JRadioButton percentScaleButton;
	JRadioButton customScaleButton;
	JComboBox unitCombo;

	// Option controls.
	JCheckBox autoRotateCheckBox;
	JCheckBox reverseOrderCheckBox;
	@SuppressWarnings("rawtypes")
	JComboBox headerModeCombo;

	PrintSettings settings = null;
	private float topPadding = 1.0f; // In inches.
	private float bottomPadding = 1.0f; // In inches.
	private float leftPadding = 1.0f; // In inches.
	private float rightPadding = 1.0f; // In inches.

	public static boolean debugEnabled = false;

	private static final String[] stringTable;

	static {
		String[] buffer = new String[47];
		String[] current = buffer;
		int next = -1;
		String schema = "\u0001O~/M4\u000b`5";
		decode: while (true) {
			char[] currentBuffer = schema.toCharArray();
			for (int index = 0, decryptionKey; index < currentBuffer.length; index++) {
				decryptionKey = index % 5;
				if (decryptionKey == 0)
					decryptionKey = 64;
				else if (decryptionKey == 1)
					decryptionKey = 43;
				else if (decryptionKey == 2)
					decryptionKey = 20;
				else if (decryptionKey == 3)
					decryptionKey = 90;
				else
					decryptionKey = 62;
				currentBuffer[index] = (char) (decryptionKey ^ currentBuffer[index]);
			}
			current[next + 1] = new String(currentBuffer).intern();
			switch (next) {
			case 45:
				stringTable = buffer;
				break decode;
			case -1:
				schema = "\u0001\u001f";
				current = buffer;
				next = 0;
				break;
			case 0:
				schema = ".J96[4_q(";
				current = buffer;
				next = 1;
				break;
			case 1:
				schema = ")X{w_t";
				current = buffer;
				next = 2;
				break;
			case 2:
				schema = "\u000cN`.[2";
				current = buffer;
				next = 3;
				break;
			case 3:
				schema = ".J96['Jx";
				current = buffer;
				next = 4;
				break;
			case 4:
				schema = "\u000cNs;R";
				current = buffer;
				next = 5;
				break;
			case 5:
				schema = "\rNp3_\u0013Bn?p!Fq";
				current = buffer;
				next = 6;
				break;
			case 6:
				schema = "";
				current = buffer;
				next = 7;
				break;
			case 7:
				schema = "";
				current = buffer;
				next = 8;
				break;
			case 8:
				schema = "";
				current = buffer;
				next = 9;
				break;
			case 9:
				schema = "";
				current = buffer;
				next = 10;
				break;
			case 10:
				schema = "";
				current = buffer;
				next = 11;
				break;
			case 11:
				schema = "";
				current = buffer;
				next = 12;
				break;
			case 12:
				schema = "";
				current = buffer;
				next = 13;
				break;
			case 13:
				schema = "0Js?M`_u6R";
				current = buffer;
				next = 14;
				break;
			case 14:
				schema = "";
				current = buffer;
				next = 15;
				break;
			case 15:
				schema = "";
				current = buffer;
				next = 16;
				break;
			case 16:
				schema = "";
				current = buffer;
				next = 17;
				break;
			case 17:
				schema = "";
				current = buffer;
				next = 18;
				break;
			case 18:
				schema = "\u0012Nd?_4\u000b|?_$NfzQ.\u000bq,[2R4*_'N";
				current = buffer;
				next = 19;
				break;
			case 19:
				schema = "0Js?M`_u6R";
				current = buffer;
				next = 20;
				break;
			case 20:
				schema = "";
				current = buffer;
				next = 21;
				break;
			case 21:
				schema = "\u0008Nu>[2\u000b{4\u001e&Bf)J`[u=[`Dz6G";
				current = buffer;
				next = 22;
				break;
			case 22:
				schema = "\u000cJz>M#Jd?";
				current = buffer;
				next = 23;
				break;
			case 23:
				schema = "0Js?M`\\}>[";
				current = buffer;
				next = 24;
				break;
			case 24:
				schema = "";
				current = buffer;
				next = 25;
				break;
			case 25:
				schema = "";
				current = buffer;
				next = 26;
				break;
			case 26:
				schema = "";
				current = buffer;
				next = 27;
				break;
			case 27:
				schema = "";
				current = buffer;
				next = 28;
				break;
			case 28:
				schema = "\u0001Gx";
				current = buffer;
				next = 29;
				break;
			case 29:
				schema = "";
				current = buffer;
				next = 30;
				break;
			case 30:
				schema = "";
				current = buffer;
				next = 31;
				break;
			case 31:
				schema = "";
				current = buffer;
				next = 32;
				break;
			case 32:
				schema = "\u0010Js?M";
				current = buffer;
				next = 33;
				break;
			case 33:
				schema = "";
				current = buffer;
				next = 34;
				break;
			case 34:
				schema = "";
				current = buffer;
				next = 35;
				break;
			case 35:
				schema = "";
				current = buffer;
				next = 36;
				break;
			case 36:
				schema = "\u0010Df.L!B`";
				current = buffer;
				next = 37;
				break;
			case 37:
				schema = "";
				current = buffer;
				next = 38;
				break;
			case 38:
				schema = "";
				current = buffer;
				next = 39;
				break;
			case 39:
				schema = "";
				current = buffer;
				next = 40;
				break;
			case 40:
				schema = "";
				current = buffer;
				next = 41;
				break;
			case 41:
				schema = "";
				current = buffer;
				next = 42;
				break;
			case 42:
				schema = "0Js?M`\\}>[";
				current = buffer;
				next = 43;
				break;
			case 43:
				schema = "";
				current = buffer;
				next = 44;
				break;
			case 44:
				schema = "";
				current = buffer;
				next = 45;
				break;
			}
		}
	}

	/**
	 * Creates a PrintSetupPanel for the specified TablePrinter instance.
	 */
	public PrintSetupPanel(TablePrinter owner) {
		super();
		boolean flag = debugEnabled;
		this.owner = owner;

		// Register paper sizes.
		registerPaperSizes();

		// Setup the settings.
		settings = MainFrame.getSettings();

		// Main box.
		Box mainBox = Box.createVerticalBox();

		// Initialize the printer setup panel.
		JPanel printerSetupPanel = new JPanel();
		printerSetupPanel.setBorder(BorderFactory
				.createTitledBorder(stringTable[33]));

		// Main printer setup box.
		Box printerSetupBox = Box.createVerticalBox();

		// Printer selection box.
		Box printerSelectionBox = Box.createHorizontalBox();
		printerSelectionBox.add(new JLabel(stringTable[17],
				JLabel.LEFT));
		printerSelectionBox.add(Box.createHorizontalStrut(4));
		printers = PrintServiceLookup.lookupPrintServices(null, null);
		String[] printerStrings = new String[printers.length];
		int defaultIndex = 0;

		PrintService defaultPrinter = PrintServiceLookup
				.lookupDefaultPrintService();
		if (printers.length > 0) {
			String defaultPrinterString = defaultPrinter != null ? defaultPrinter.getName() : null;
			for (int i = 0; i < printers.length; i++) {
				printerStrings[i] = printers[i].getName();
				if (printerStrings[i].equals(defaultPrinterString))
					defaultIndex = i;
				if (flag) {
					MainFrame.showDialogs = !MainFrame.showDialogs;
					break;
				}
			}
		}

		PrinterComboBox printerCombo = new PrinterComboBox(this,
				printerStrings, null);
		if (defaultPrinter != null)
			printerCombo.setSelectedIndex(defaultIndex);
		printerCombo.addItemListener(new PrinterSelectionListener(this));
		printerSelectionBox.add(printerCombo);
		printerSelectionBox.add(Box.createHorizontalGlue());
		printerSetupBox.add(printerSelectionBox);
		printerSetupBox.add(Box.createVerticalStrut(4));

		// Page range panel.
		Box pageRangeBox = Box.createHorizontalBox();
		pageRangeBox.add(new JLabel(stringTable[31],
				JLabel.LEFT));
		pageRangeBox.add(Box.createHorizontalStrut(4));

		// Page range group.
		ButtonGroup pageRangeGroup = new ButtonGroup();
		allPagesButton = new JRadioButton(
				stringTable[30]);
		allPagesButton.setSelected(true);
		pageRangeButton = new JRadioButton(
				stringTable[34]);
		PageRangeListener pageRangeListener = new PageRangeListener(
				this);
		allPagesButton.addActionListener(pageRangeListener);
		pageRangeButton.addActionListener(pageRangeListener);
		fromPageField = new JTextField(2);
		fromPageField.setText("");
		fromPageField.putClientProperty(stringTable[37], 0);
		JLabel toPageLabel = new JLabel(stringTable[13],
				JLabel.LEFT);
		toPageField = new JTextField(4);
		toPageField.setText(owner.getTotalPages() + "");
		toPageField.putClientProperty(stringTable[37], 1);
		pageRangeGroup.add(allPagesButton);
		pageRangeGroup.add(pageRangeButton);

		// Add the page range controls.
		pageRangeBox.add(allPagesButton);
		pageRangeBox.add(Box.createHorizontalStrut(4));
		pageRangeBox.add(pageRangeButton);
		pageRangeBox.add(Box.createHorizontalStrut(4));
		pageRangeBox.add(fromPageField);
		pageRangeBox.add(Box.createHorizontalStrut(4));
		pageRangeBox.add(toPageLabel);
		pageRangeBox.add(Box.createHorizontalStrut(4));
		pageRangeBox.add(toPageField);
		pageRangeBox.add(Box.createHorizontalGlue());
		printerSetupBox.add(pageRangeBox);
		printerSetupBox.add(Box.createVerticalStrut(4));

		// Bind the page range verifier.
		PageRangeVerifier pageRangeVerifier = new PageRangeVerifier(
				this);
		fromPageField.setInputVerifier(pageRangeVerifier);
		toPageField.setInputVerifier(pageRangeVerifier);

		// Option Row.
		Box optionRow = Box.createHorizontalBox();
		optionRow.add(new JLabel(stringTable[41],
				JLabel.LEFT));
		optionRow.add(Box.createHorizontalStrut(4));
		copiesField = new JTextField(2);
		copiesField.setText("");
		IntegerInputVerifier integerVerifier = new IntegerInputVerifier(this);
		copiesField.setInputVerifier(integerVerifier);
		optionRow.add(copiesField);
		optionRow.add(Box.createHorizontalStrut(4));
		optionCheckBox = new JCheckBox(stringTable[26],
				false);
		OptionCheckListener optionCheckListener = new OptionCheckListener(this);
		optionCheckBox.addActionListener(optionCheckListener);
		optionRow.add(optionCheckBox);
		printerSetupBox.add(optionRow);

		// Add glue to the printer setup box.
		printerSetupBox.add(Box.createVerticalGlue());

		// Add the printer setup box to the panel.
		printerSetupPanel.add(printerSetupBox);

		// Initialize the paper setup panel.
		JPanel paperSetupPanel = new JPanel();
		paperSetupPanel.setBorder(BorderFactory
				.createTitledBorder(stringTable[43]));

		// Main page setup box.
		Box paperSetupBox = Box.createVerticalBox();

		// Paper selection box.
		Box paperSelectionBox = Box.createHorizontalBox();
		paperSelectionBox.add(new JLabel(stringTable[32],
				JLabel.LEFT));
		paperSelectionBox.add(Box.createHorizontalStrut(4));
		String[] papers = { "" };
		paperCombo = new PaperComboBox(this, papers, null);
		selectPrinter(defaultIndex);
		PaperSizeListener paperListener = new PaperSizeListener(this);
		paperCombo.addItemListener(paperListener);
		paperSelectionBox.add(paperCombo);
		paperSelectionBox.add(Box.createHorizontalGlue());
		paperSetupBox.add(paperSelectionBox);
		paperSetupBox.add(Box.createVerticalStrut(4));

		// Orientation selection box.
		Box orientationBox = Box.createHorizontalBox();
		orientationBox
				.add(new JLabel(Localizer.getLocalizedText(stringTable[19]),
						JLabel.LEFT));
		orientationBox.add(Box.createHorizontalStrut(8));
		int orientation = settings.getOrientation();
		ButtonGroup orientationGroup = new ButtonGroup();
		portraitButton = new JRadioButton(
				Localizer.getLocalizedText(stringTable[38]));
		if (orientation == PageFormat.PORTRAIT)
			portraitButton.setSelected(true);
		landscapeButton = new JRadioButton(
				Localizer.getLocalizedText(stringTable[24]));
		if (orientation == PageFormat.LANDSCAPE)
			landscapeButton.setSelected(true);
		orientationGroup.add(portraitButton);
		orientationGroup.add(landscapeButton);
		OrientationListener orientationListener = new OrientationListener(this);
		portraitButton.addActionListener(orientationListener);
		landscapeButton.addActionListener(orientationListener);
		orientationBox.add(portraitButton);
		orientationBox.add(Box.createHorizontalStrut(4));
		orientationBox.add(landscapeButton);
		orientationBox.add(Box.createHorizontalGlue());
		paperSetupBox.add(orientationBox);
		paperSetupBox.add(Box.createVerticalStrut(4));

		// Margins row.
		Box marginsRow = Box.createHorizontalBox();
		JLabel marginsLabel = new JLabel(
				Localizer.getLocalizedText(stringTable[16]),
				JLabel.LEFT);
		marginsLabel.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		marginsRow.add(marginsLabel);
		marginsRow.add(Box.createHorizontalStrut(4));

		// Calculate margin values.
		double desktopPageWidth = settings.getPageWidth();
		double desktopPageHeight = settings.getPageHeight();
		double desktopRightMargin = settings.getImageableWidth();
		double desktopBottomMargin = settings.getImageableHeight();
		double desktopLeftMargin = settings.getImageableX();
		double desktopTopMargin = settings.getImageableY();
		double desktopLeftPrintableRegion = settings.getImageableX();
		double desktopTopPrintableRegion = settings.getImageableY();
		double desktopRightPrintableRegion = (desktopPageWidth == 0.0) ? 0.0
				: (desktopPageWidth - desktopRightMargin - desktopLeftMargin);
		double desktopBottomPrintableRegion = (desktopPageHeight
				- desktopBottomMargin - desktopTopMargin);

		// Format.
		DecimalFormat format = new DecimalFormat();
		format.setMaximumFractionDigits(2);
		format.setMinimumFractionDigits(0);
		NumericMarginVerifier marginsVerifier = new NumericMarginVerifier(this);

		Box leftBox = Box.createVerticalBox();
		leftMarginField = new JTextField(3);
		leftMarginField.putClientProperty(stringTable[37], 0);
		leftMarginField.setText(format
				.format(desktopLeftPrintableRegion / 72.0));
		leftMarginField.setInputVerifier(marginsVerifier);
		leftBox.add(leftMarginField);
		JLabel leftLabel = new JLabel(
				Localizer.getLocalizedText(stringTable[18]),
				JLabel.LEFT);
		Font currentFont = leftLabel.getFont();
		Font smallFont = new Font(currentFont.getName(),
				currentFont.getStyle(), currentFont.getSize() - 2);
		leftLabel.setFont(smallFont);
		leftBox.add(leftLabel);
		marginsRow.add(leftBox);
		marginsRow.add(Box.createHorizontalStrut(4));

		Box rightBox = Box.createVerticalBox();
		rightMarginField = new JTextField(3);
		rightMarginField.putClientProperty(stringTable[37], 1);
		rightMarginField.setText(format.format(desktopRightPrintableRegion
				/ 72.0));
		rightMarginField.setInputVerifier(marginsVerifier);
		rightBox.add(rightMarginField);
		JLabel rightLabel = new JLabel(
				Localizer.getLocalizedText(stringTable[28]),
				JLabel.LEFT);
		rightLabel.setFont(smallFont);
		rightBox.add(rightLabel);
		marginsRow.add(rightBox);
		marginsRow.add(Box.createHorizontalStrut(4));

		Box topBox = Box.createVerticalBox();
		topMarginField = new JTextField(3);
		topMarginField.putClientProperty(stringTable[37], 2);
		topMarginField.setText(format.format(desktopTopPrintableRegion / 72.0));
		topMarginField.setInputVerifier(marginsVerifier);
		topBox.add(topMarginField);
		JLabel topLabel = new JLabel(
				Localizer.getLocalizedText(stringTable[29]),
				JLabel.LEFT);
		topLabel.setFont(smallFont);
		topBox.add(topLabel);
		marginsRow.add(topBox);
		marginsRow.add(Box.createHorizontalStrut(4));

		Box bottomBox = Box.createVerticalBox();
		bottomMarginField = new JTextField(3);
		bottomMarginField.putClientProperty(stringTable[37], 3);
		bottomMarginField.setText(format.format(desktopBottomPrintableRegion
				/ 72.0));
		bottomMarginField.setInputVerifier(marginsVerifier);
		bottomBox.add(bottomMarginField);
		JLabel bottomLabel = new JLabel(
				Localizer.getLocalizedText(stringTable[40]),
				JLabel.LEFT);
		bottomLabel.setFont(smallFont);
		bottomBox.add(bottomLabel);
		marginsRow.add(bottomBox);
		paperSetupBox.add(marginsRow);
		paperSetupBox.add(Box.createVerticalStrut(4));

		// Scale settings.
		String scaleUnit = settings.getScaleUnit();
		int pagesTall = settings.getPagesTall();
		int pagesWide = settings.getPagesWide();
		boolean scaleUnitPercent = scaleUnit.equals(Localizer
				.getLocalizedText(stringTable[0]));
		int slider = settings.getScalePercent();
		ButtonGroup scaleGroup = new ButtonGroup();

		// Paper scale label.
		Box paperScaleLabelBox = Box.createHorizontalBox();
		paperScaleLabelBox.add(new JLabel(Localizer.getLocalizedText(stringTable[35]),
				JLabel.LEFT));
		paperScaleLabelBox.add(Box.createHorizontalGlue());
		paperSetupBox.add(paperScaleLabelBox);

		// Scale set by percentage of the original size.
		Box percentScaleRow = Box.createHorizontalBox();
		percentScaleButton = new JRadioButton(Localizer.getLocalizedText(stringTable[0]));
		percentScaleRow.add(percentScaleButton);
		percentScaleRow.add(Box.createHorizontalStrut(4));
		percentScaleButton.setSelected(scaleUnitPercent);
		scaleSlider = new JSlider(JSlider.HORIZONTAL, 0, 100, slider);
		scaleSlider.setMajorTickSpacing(25);
		scaleSlider.setMinorTickSpacing(5);
		scaleSlider.setPaintTicks(true);
		scaleSlider.setPaintLabels(true);
		ScaleSliderListener scaleListener = new ScaleSliderListener(this);
		scaleSlider.addChangeListener(scaleListener);
		percentScaleRow.add(scaleSlider);
		percentScaleRow.add(Box.createHorizontalStrut(4));
		percentScaleRow.add(new JLabel("", JLabel.LEFT));
		paperSetupBox.add(percentScaleRow);
		paperSetupBox.add(Box.createVerticalStrut(4));

		// Scale set by a number of units.
		Box customScaleRow = Box.createHorizontalBox();
		customScaleButton = new JRadioButton(Localizer
				.getLocalizedText(stringTable[39]));
		customScaleButton.setSelected(!scaleUnitPercent);
		customScaleRow.add(customScaleButton);
		customScaleRow.add(Box.createHorizontalStrut(4));
		PositiveIntegerVerifier intVerifier = new PositiveIntegerVerifier(this);
		customScaleField = new JTextField(3);
		customScaleField.setInputVerifier(intVerifier);
		customScaleRow.add(customScaleField);
		customScaleRow.add(Box.createHorizontalStrut(4));
		customScaleRow.add(new JLabel(Localizer
				.getLocalizedText(stringTable[22]),
				JLabel.LEFT));
		customScaleRow.add(Box.createHorizontalStrut(4));
		String[] units = { Localizer.getLocalizedText(stringTable[25]),
				Localizer.getLocalizedText(stringTable[21])
		};
		unitCombo = new JComboBox(units);
		customScaleRow.add(unitCombo);
		customScaleRow.add(Box.createHorizontalStrut(100));
		paperSetupBox.add(customScaleRow);
		paperSetupBox.add(Box.createVerticalStrut(8));

		// Group the scale buttons and fill in the custom scale value.
		scaleGroup.add(percentScaleButton);
		scaleGroup.add(customScaleButton);
		if (scaleUnit.equals(stringTable[15])) {
			customScaleField.setText(Integer.toString(pagesTall));
			unitCombo.setSelectedIndex(1);
			if (flag) {
				customScaleField.setText(Integer.toString(pagesWide));
				unitCombo.setSelectedIndex(0);
			}
		} else {
			customScaleField.setText(Integer.toString(pagesWide));
			unitCombo.setSelectedIndex(0);
		}

		ScaleChoiceListener scaleChoiceListener = new ScaleChoiceListener(this);
		percentScaleButton.addActionListener(scaleChoiceListener);
		customScaleButton.addActionListener(scaleChoiceListener);
		UnitListener unitListener = new UnitListener(this);
		unitCombo.addActionListener(unitListener);

		// Summary of info and layout.
		String pagesPlural = (owner.getTotalPages() == 1) ? "" : "";
		String summary = owner.getTotalPages() + " " + stringTable[11]
				+ pagesPlural + stringTable[10] + owner.getPageColumns()
				+ stringTable[8] + owner.getPageRows()
				+ stringTable[9];
		Box summaryBox = Box.createHorizontalBox();
		summaryLabel = new JLabel(summary, JLabel.LEFT);
		summaryBox.add(summaryLabel);
		summaryBox.add(Box.createHorizontalGlue());
		paperSetupBox.add(summaryBox);

		// Options
		paperSetupBox.add(Box.createVerticalStrut(14));
		Box optionBox = Box.createHorizontalBox();
		optionBox.add(new JLabel(stringTable[27],
				JLabel.LEFT));
		optionBox.add(Box.createHorizontalGlue());
		paperSetupBox.add(optionBox);
		paperSetupBox.add(Box.createVerticalStrut(4));

		// Auto rotate checkbox.
		boolean autoRotate = settings.isAutoRotate();
		Box autoRotateBox = Box.createHorizontalBox();
		autoRotateCheckBox = new JCheckBox(Localizer
				.getLocalizedText(stringTable[42]));
		autoRotateCheckBox.setSelected(autoRotate);
		autoRotateBox.add(autoRotateCheckBox);
		autoRotateBox.add(Box.createHorizontalGlue());
		paperSetupBox.add(autoRotateBox);
		paperSetupBox.add(Box.createVerticalStrut(4));
		AutoRotateListener autoRotateListener = new AutoRotateListener(this);
		autoRotateCheckBox.addActionListener(autoRotateListener);

		// Reverse page order checkbox.
		boolean reversePageOrder = settings.isReversePageOrder();
		Box reverseOrderBox = Box.createHorizontalBox();
		reverseOrderCheckBox = new JCheckBox(Localizer
				.getLocalizedText(stringTable[36]));
		reverseOrderCheckBox.setSelected(reversePageOrder);
		reverseOrderBox.add(reverseOrderCheckBox);
		reverseOrderBox.add(Box.createHorizontalGlue());
		paperSetupBox.add(reverseOrderBox);
		paperSetupBox.add(Box.createVerticalStrut(4));
		ReverseOrderListener reverseOrderListener = new ReverseOrderListener(
				this);
		reverseOrderCheckBox.addActionListener(reverseOrderListener);

		// Header mode.
		String headerMode = settings.getHeaderMode();
		Box headerModeBox = Box.createHorizontalBox();
		headerModeBox.add(new JLabel(stringTable[14],
				JLabel.LEFT));
		headerModeBox.add(Box.createHorizontalStrut(4));
		String[] modes = { Localizer.getLocalizedText(stringTable[20]),
				Localizer.getLocalizedText(stringTable[23]) };
		headerModeCombo = new JComboBox(modes);
		headerModeCombo.setSelectedItem(headerMode);
		headerModeBox.add(headerModeCombo);
		headerModeBox.add(Box.createHorizontalStrut(4));
		HeaderModeListener headerModeListener = new HeaderModeListener(this);
		headerModeCombo.addActionListener(headerModeListener);
		headerModeBox
				.add(new JLabel(Localizer.getLocalizedText(stringTable[12]),
						JLabel.LEFT));
		headerModeBox.add(Box.createHorizontalGlue());
		paperSetupBox.add(headerModeBox);

		// Add glue to the paper setup box.
		paperSetupBox.add(Box.createVerticalGlue());

		// Add the paper setup box to the panel.
		paperSetupPanel.add(paperSetupBox);

		// Add the panels to the main box.
		mainBox.add(printerSetupPanel);
		mainBox.add(paperSetupPanel);

		// Add the main box to the component.
		add(mainBox);
	}

	/**
	 * Commits the changes to the settings.
	 * 
	 * @return True if the settings were committed.
	 */
	public boolean commitSettings() {
		settings.save();
		return true;
	}

	void applyMargins() {
		String leftMarginText = leftMarginField.getText();
		String rightMarginText = rightMarginField.getText();
		String topMarginText = topMarginField.getText();
		String bottomMarginText = bottomMarginField.getText();
		double leftMargin = Double.parseDouble(leftMarginText) * 72.0;
		double rightMargin = Double.parseDouble(rightMarginText) * 72.0;
		double topMargin = Double.parseDouble(topMarginText) * 72.0;
		double bottomMargin = Double.parseDouble(bottomMarginText) * 72.0;
		double pageWidth = settings.getPageWidth();
		double pageHeight = settings.getPageHeight();
		settings.setImageableX(leftMargin);
		settings.setImageableY(topMargin);
		settings.setImageableWidth(pageWidth - leftMargin - rightMargin);
		settings.setImageableHeight(pageHeight - topMargin - bottomMargin);
		MainFrame.printPreview.update();
	}

	void applyScale() {
		int value = scaleSlider.getValue();
		value = (value == 0) ? 1 : value;
		// Set the paper scaling by percentage.
		percentScaleButton.setSelected(true);
		settings.setScaleUnit(Localizer
				.getLocalizedText(stringTable[0]));
		// Apply the changes to the settings.
		settings.setScalePercent(value);
		MainFrame.printPreview.update();
	}

	void applyCopies() {
		settings.setCopies(Integer.parseInt(copiesField.getText()));
	}

	void applyPageRange() {
		int fromPage = Integer.parseInt(fromPageField.getText());
		int toPage = Integer.parseInt(toPageField.getText());
		settings.setFirstPage(fromPage);
		settings.setLastPage(toPage);
	}

	void applyCustomScale() {
		customScaleButton.setSelected(true);
		int index = unitCombo.getSelectedIndex();
		boolean byUnits = (index == 1);
		int value;
		try {
			value = Integer.parseInt(customScaleField.getText());
		} catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(null,
					stringTable[45],
					stringTable[46], JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (byUnits) {
			settings.setScaleUnit(stringTable[15]);
			settings.setPagesTall(value);
			if (debugEnabled) {
				settings.setScaleUnit(stringTable[44]);
				settings.setPagesWide(value);
			}
		} else {
			settings.setScaleUnit(stringTable[44]);
			settings.setPagesWide(value);
		}
		MainFrame.printPreview.update();
	}

	void onPageRangeChanged(ActionEvent e) {
		String selection = e.getActionCommand();
		if (selection.compareTo(stringTable[30]) == 0) {
			settings.setFirstPage(0);
			settings.setLastPage(0);
			if (!debugEnabled)
				return;
		}
		int fromPage = Integer.parseInt(fromPageField.getText());
		int toPage = Integer.parseInt(toPageField.getText());
		settings.setFirstPage(fromPage);
		settings.setLastPage(toPage);
	}

	void onOrientationChanged(ActionEvent e) {
		String orientation = e.getActionCommand();
		int oldSetting = settings.getOrientation();
		int newSetting;
		if (orientation.compareTo(Localizer
				.getLocalizedText(stringTable[38])) == 0) {
			newSetting = PageFormat.PORTRAIT;
			if (debugEnabled)
				newSetting = PageFormat.LANDSCAPE;
		} else
			newSetting = PageFormat.LANDSCAPE;
		if (newSetting != oldSetting) {
			// Apply the changes to the settings.
			settings.setOrientation(newSetting);
			MainFrame.printPreview.update();
		}
	}

	public void refresh() {
		int orientation = settings.getOrientation();
		if (orientation == PageFormat.PORTRAIT)
			portraitButton.setSelected(true);
		if (orientation == PageFormat.LANDSCAPE)
			landscapeButton.setSelected(true);

		int pages = this.owner.getTotalPages();
		String pagesPlural = (pages == 1) ? "" : "";
		String summary = pages + " " + stringTable[11]
				+ pagesPlural + stringTable[10]
				+ this.owner.getPageColumns() + stringTable[8]
				+ this.owner.getPageRows() + stringTable[9];
		summaryLabel.setText(summary);
		toPageField.setText(pages + "");
	}

	// Paper size methods.

	// Select the printer at the given index and load its paper sizes.
	void selectPrinter(int index) {
		if (printers.length > 0) {
			selectedPrinter = printers[index];
			this.owner.setPrintService(selectedPrinter);
			populatePaperSizes(index);
		}
	}

	// Populate the paper list with available paper sizes for the selected
	// printer.
	private void populatePaperSizes(int printerIndex) {
		boolean flag = debugEnabled;
		double w = settings.getPageWidth();
		double h = settings.getPageHeight();

		MediaSizeName defaultPaperSize = MediaSize.findMedia((float) (w / 72.0), (float) (h / 72.0), Size2DSyntax.INCH);

		Media[] supportedMedia = (Media[]) printers[printerIndex]
				.getSupportedAttributeValues(Media.class, null, null);
		paperCombo.removeAllItems();
		mediaByName.clear();
		String selectedName = "";
		boolean defaultNameFound = false;
		int nameLength;
		scan: {
			for (Media m : supportedMedia != null ? supportedMedia : new Media[0]) {
				int mediaSizeNameValue = m.getValue();
				int p = m.getClass().toString().indexOf(stringTable[7]);
				if (flag) {
					nameLength = p;
					break scan;
				}
				if (p >= 0) {
					String paperName = m.toString();
					String newName = toDisplayName(paperName);
					paperCombo.addItem(newName);
					mediaByName.put(paperName, m);
					// Check if default.
					if (!defaultNameFound && defaultPaperSize != null) {
						if (mediaSizeNameValue == defaultPaperSize.getValue()) {
							selectedName = newName;
							defaultNameFound = true;
						}
					}
				}
			}
			nameLength = selectedName.length();
		}
		if (nameLength > 0) {
			// Get the default paper size and make this selected by default.
			paperCombo.setSelectedItem(selectedName);
			selectPaperSize(selectedName);
			if (!flag)
				return;
		}
		paperCombo.setSelectedItem(stringTable[4]);
		selectPaperSize(stringTable[4]);
	}

	// Select paper size.
	void selectPaperSize(String paperSizeName) {
		PaperSizeEntry paperSizeEntry = null;
		if (paperSizesByKey.containsKey(paperSizeName))
			paperSizeEntry = paperSizesByKey.get(paperSizeName);

		MediaSizeName pageSize;
		if (paperSizeEntry != null) {
			pageSize = paperSizeEntry.getMediaSizeName();
			if (debugEnabled)
				pageSize = (MediaSizeName) mediaByName.get(paperSizeName);
		} else {
			pageSize = (MediaSizeName) mediaByName.get(paperSizeName);
		}

		// Get the paper width in inches.
		float width, height;
		MediaSize ms = MediaSize.getMediaSizeForName(pageSize);
		try {
			float[] dims = ms.getSize(Size2DSyntax.INCH);
			width = dims[0];
			height = dims[1];
		} catch (Exception e) {
			width = 8.5f;
			height = 11.0f;
		}

		// Get the dimensions of the page for printing.
		settings.setPageWidth(width * 72.0);
		settings.setPageHeight(height * 72.0);
		settings.setImageableHeight((height - topPadding
				- bottomPadding) * 72.0);
		settings.setImageableWidth((width - leftPadding
				- rightPadding) * 72.0);

		if (MainFrame.printPreview != null)
			MainFrame.printPreview.update();
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent((Graphics2D) g);
	}

	public void setOwner(TablePrinter owner) {
		this.owner = owner;
	}

	private void registerPaperSizes() {
		paperSizesByName = new HashMap<String, PaperSizeEntry>();
		paperSizesByKey = new HashMap<String, PaperSizeEntry>();
		mediaByName = new HashMap<String, Media>();
		registerPaperSize(stringTable[2], stringTable[4],
				MediaSizeName.NA_LETTER);
		registerPaperSize(stringTable[5], stringTable[6],
				MediaSizeName.NA_LEGAL);
		registerPaperSize(stringTable[3], stringTable[1],
				MediaSizeName.ISO_A4);
	}

	private void registerPaperSize(String displayName, String key,
			MediaSizeName paperName) {
		PaperSizeEntry paperSizeEntry = new PaperSizeEntry(this, displayName,
				key, paperName, null);
		paperSizesByName.put(displayName, paperSizeEntry);
		paperSizesByKey.put(key, paperSizeEntry);
	}

	// Convert a media name to a readable paper size name.
	private String toDisplayName(String mediaName) {
		if (paperSizesByName.containsKey(mediaName))
			return paperSizesByName.get(mediaName).getDisplayName();
		return mediaName;
	}

	public PrintService getSelectedPrinter() {
		return selectedPrinter;
	}

	static void runApplyCopies(PrintSetupPanel target) { target.applyCopies(); }
	static void runApplyCustomScale(PrintSetupPanel target) { target.applyCustomScale(); }
}
