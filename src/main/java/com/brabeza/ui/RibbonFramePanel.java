/*
 * Builds a custom window frame as one Swing panel. The header holds quick-access buttons, a
 * caption bar (logo, icon and a status message), a search box and window buttons. The body holds a
 * thin tab bar, a caption strip with the title, and a ribbon area whose toolbar can be shown or
 * hidden. The constructor first calls initComponents to build the component tree, then replaces
 * icons, texts and tooltips using Colors.getHelpDir, Localizer and the resourceKeys table, which
 * the static initializer fills and runs through unmask before any instance exists. Button clicks
 * go to the actions of MainFrame.getMenuBuilder(), to the window state of
 * JFrameRibbonTest.instance2, or to TimelinePage.getInstance(). ActionPanelBase.modeFlag is shared
 * state: setMessage and toggleMaximize read it, and the constructor flips it when
 * MainFrame.showDialogs is set.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import com.brabeza.spv.Colors;

/**
 * RibbonFramePanel holds the header bar, the toolbar and the page content area.
 */
public class RibbonFramePanel extends JPanel implements Serializable {
	Component firstComponent = null;
	Component secondComponent = null;
	javax.swing.JLabel hintLabel = null;
	javax.swing.JLabel captionLabel = null;
	int selectedIndex = -1;
	int hoverIndex = -1;
	int pressedIndex = -1;
	int focusIndex = -1;

	/**
	 * initComponents installs this layout on captionBar, replacing the GridBagLayout set on the
	 * line just before it. The logo, icon and message labels are laid out by this instance.
	 */
	public java.awt.GridBagLayout gridLayout = new java.awt.GridBagLayout();
	/**
	 * This is a field initializer, so it runs before the constructor body that uses it. The
	 * constructor copies the designer title's text into this label and puts it into captionPanel
	 * in place of titleLabel. After that, both fields refer to this label.
	 */
	public javax.swing.JLabel styledTitleLabel
		= new TitleLabel(this);
	/**
	 * The constructor creates this menu with its own DropdownButton. showAppMenu later casts its
	 * dropdown field back to DropdownButton to open the popup.
	 */
	public MainMenuPanel appMenu;
	public MenuPanel dropMenu;
	private javax.swing.ButtonGroup modeGroup;
	public javax.swing.JButton appMenuButton;
	private javax.swing.JButton closeButton;
	private javax.swing.JButton openButton;
	public javax.swing.JButton dropMenuButton;
	private javax.swing.JButton saveButton;
	private javax.swing.JButton maximizeButton;
	private javax.swing.JButton minimizeButton;
	public javax.swing.JButton quickPrintButton;
	private javax.swing.JButton searchButton;
	/**
	 * This field is static, so each new panel's initComponents overwrites it. It refers to the
	 * button of the most recently built RibbonFramePanel.
	 */
	public static javax.swing.JButton timelineTasksButton;
	public javax.swing.JCheckBox toggleCheckBox;
	private javax.swing.JLabel messageLabel;
	private javax.swing.JLabel iconLabel;
	private javax.swing.JLabel titleLabel;
	private javax.swing.JLabel logoLabel;
	private javax.swing.JPanel leftPanel;
	private javax.swing.JPanel searchPanel;
	private javax.swing.JPanel emptyPanel;
	private javax.swing.JPanel captionPanel;
	private javax.swing.JPanel centerPanel;
	private javax.swing.JPanel bodyPanel;
	private javax.swing.JPanel ribbonBodyPanel;
	private javax.swing.JPanel tabBarPanel;
	private javax.swing.JPanel tabsPanel;
	public javax.swing.JPanel tabContent;
	public javax.swing.JPanel toolbarPanel;
	private javax.swing.JPanel captionBar;
	private javax.swing.JPanel headerPanel;
	private javax.swing.JPanel quickAccessPanel;
	public javax.swing.JRadioButton landscapeRadio;
	public javax.swing.JRadioButton portraitRadio;
	private javax.swing.JTextField searchField;
	public javax.swing.JPanel windowButtonsPanel;


	/**
	 * Overridden to change the visible title text instead of the component name. It does not call
	 * super. After the constructor runs, it writes to the styled label that replaced the designer
	 * label.
	 */
	@Override
	public void setName(String title) {
		titleLabel.setText(title);
	}

	/**
	 * Replaces the icons that initComponents loaded from bare resourceKeys paths with paths built
	 * by prefixing Colors.getHelpDir(). It must run after initComponents, because every button and
	 * label it touches is null until then.
	 */
	private void setButtonIcons() {
		openButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[42]));
		quickPrintButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[40]));
		saveButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[41]));
		appMenuButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[38]));
		dropMenuButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[43]));
		this.searchButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[45]));
		minimizeButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[36]));
		maximizeButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[37]));
		closeButton.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[44]));
		iconLabel.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[39]));
		logoLabel.setIcon(new ImageIcon(Colors.getHelpDir() + resourceKeys[46]));
	}

	/**
	 * Overwrites the designer texts with Localizer lookups. timelineTasksButton is static, so this
	 * sets the text of the button held by the most recent instance, which is this one while the
	 * constructor runs.
	 */
	private void setButtonTexts() {
		String str = Localizer.getLocalizedText(resourceKeys[24]);
		timelineTasksButton.setText(str);
		str = Localizer.getLocalizedText(resourceKeys[25]);
		landscapeRadio.setText(str);
		str = Localizer.getLocalizedText(resourceKeys[22]);
		portraitRadio.setText(str);
		str = Localizer.getLocalizedText(resourceKeys[23]);
		toggleCheckBox.setText(str);
	}

	/**
	 * Creates the ribbon panel.
	 */
	public RibbonFramePanel() {
		// Captures the mode flag before any setup, so the end of the constructor can store its
		// negation.
		boolean flag = ActionPanelBase.modeFlag;
		// initComponents has to come first: every later step dereferences components it creates.
		initComponents();
		setButtonIcons();
		setButtonTexts();
		// Putting both radios in the ButtonGroup makes them mutually exclusive. setSelected does
		// not fire their ActionListeners, so selecting landscape here does not call setLandscape
		// or touch TimelinePage.
		modeGroup.add(this.landscapeRadio);
		modeGroup.add(this.portraitRadio);
		landscapeRadio.setSelected(true);
		toggleCheckBox.setSelected(true);
		// Replace the title label with the styled one
		captionPanel.remove(this.titleLabel);
		// Copies the text before the reference is swapped, so the styled label shows what
		// initComponents put on the designer label.
		styledTitleLabel.setText(this.titleLabel.getText());
		this.titleLabel = styledTitleLabel;
		titleLabel.setForeground(new java.awt.Color(255, 255, 255));
		titleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		titleLabel.setAlignmentY(0.0F);
		titleLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		// Uses the same constraint the designer label had at initComponents, so the styled label
		// takes its slot.
		captionPanel.add(titleLabel, resourceKeys[1]);
		JPanel emptyPanel = this.emptyPanel;
		// Removes the placeholder from the ribbon body, freeing the slot that addRibbonItem later
		// fills under the same constraint.
		ribbonBodyPanel.remove(emptyPanel);
		// Applies the default font to the ribbon body while the toolbar is still attached, so the
		// toolbar's controls are included. showToolbar applies it again on each show.
		JFrameRibbonTest.applyDefaultFont(ribbonBodyPanel);
		// initComponents attaches the toolbar, so it is detached here. It stays hidden until
		// showToolbar is called.
		hideToolbar();
		// Create the first dropdown button
		appMenu = new MainMenuPanel();
		// The dropdown button is handed to the menu. showAppMenu reaches it through
		// appMenu.dropdown instead of keeping its own reference.
		DropdownButton button = new DropdownButton();
		appMenu.setDropdown(button);
		// Create the second dropdown button
		dropMenu = new MenuPanel();
		button = new DropdownButton();
		dropMenu.setDropdown(button);
		// Style 0 is BevelBorder.RAISED. Three of the four edge colours are the same light grey,
		// and only the outer shadow is darker.
		javax.swing.border.BevelBorder border = new javax.swing.border.BevelBorder(0, new java.awt.Color(223,
			227, 232), new java.awt.Color(223, 227, 232), new java.awt.Color(177,
				181, 186), new java.awt.Color(223, 227, 232));
		this.bodyPanel.setBorder(border);
		// Swap the designer's content panel for a new one
		this.bodyPanel.remove(this.tabContent);
		this.tabContent = new RibbonPanel(); // new content panel
		this.bodyPanel.add(this.tabContent, resourceKeys[2]);
		JFrameRibbonTest.applyDefaultFont(this);
		// Runs after applyDefaultFont on the whole panel, so the message label keeps its own plain
		// 14-point font instead of the default.
		this.messageLabel.setFont(new Font(resourceKeys[0], Font.PLAIN, 14));
		// Rebuilds the message label with an empty text and a preferred width of 0. This hides the
		// placeholder text set in initComponents.
		this.setMessage("");
		appMenuButton.setToolTipText(Localizer.getLocalizedText(resourceKeys[29]));
		dropMenuButton.setToolTipText(Localizer.getLocalizedText(resourceKeys[35]));
		quickPrintButton.setToolTipText(Localizer.getLocalizedText(resourceKeys[31]));
		openButton.setToolTipText(Localizer.getLocalizedText(resourceKeys[34]));
		quickPrintButton.setToolTipText(Localizer.getLocalizedText(resourceKeys[27]));
		saveButton.setToolTipText(Localizer.getLocalizedText(resourceKeys[32]));
		closeButton.setToolTipText(Localizer.getLocalizedText(resourceKeys[30]));
		// The minimize and maximize tooltips use the raw resourceKeys entries. They are not passed
		// through Localizer like the others.
		minimizeButton.setToolTipText(resourceKeys[33]);
		maximizeButton.setToolTipText(resourceKeys[26]);
		searchButton.setToolTipText(Localizer.getLocalizedText(resourceKeys[28]));
		searchField.setToolTipText(Localizer.getLocalizedText(resourceKeys[28]));
		revalidate();
		// When dialogs are enabled, the flag is set to the negation of the value captured at
		// entry. Nothing in between writes it, so each panel built in that mode flips it once.
		if (MainFrame.showDialogs) {
			ActionPanelBase.modeFlag = !flag;
		}
	}

	/**
	 * Returns the tab content panel.
	 *
	 * @return the RibbonPanel associated with this tab
	 */
	public RibbonPanel getTabContent() {
		// The cast holds as long as tabContent still refers to the RibbonPanel set by the
		// constructor. The field is public, so assigning another JPanel to it would make this
		// throw ClassCastException.
		return (RibbonPanel) this.tabContent;
	}

	/**
	 * Adds a component to the center of the ribbon body.
	 *
	 * @param component the component to add
	 */
	public void addRibbonItem(Component component) {
		// ribbonBodyPanel uses a BorderLayout, and this constraint is the one the removed
		// placeholder had. A later call under the same constraint lays out the newer component.
		ribbonBodyPanel.add(component, resourceKeys[1]);
	}

	/**
	 * Shows the toolbar panel in the ribbon body.
	 */
	public void showToolbar() {
		// Container.add first detaches a component that is already a child. Calling this twice
		// therefore still leaves a single toolbar, and the font is reapplied each time.
		ribbonBodyPanel.add(toolbarPanel, resourceKeys[2]);
		JFrameRibbonTest.applyDefaultFont(toolbarPanel);
		revalidate();
	}

	/**
	 * Removes the toolbar panel from the ribbon body.
	 */
	public void hideToolbar() {
		// Removing a component that is not a child does nothing, so this is harmless when the
		// toolbar is already hidden.
		ribbonBodyPanel.remove(toolbarPanel);
		revalidate();
	}

	/**
	 * Returns the header region that contains the title bar and other controls.
	 *
	 * @return a JComponent containing the header
	 */
	public javax.swing.JComponent getHeaderPanel() {
		return headerPanel;
	}

	/**
	 * Creates the message label and adds it to the caption bar.
	 *
	 * @param message the message to add
	 */
	public void createMessageLabel(String message) {
		// Builds a fresh label with the same font, colour and sizes that initComponents gives the
		// message label. The new label is not attached until the add below.
		messageLabel = new javax.swing.JLabel();
		messageLabel.setFont(new Font(resourceKeys[0], Font.PLAIN, 14));
		messageLabel.setForeground(new java.awt.Color(50, 112, 154));
		messageLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		messageLabel.setText(message);
		messageLabel.setMaximumSize(new java.awt.Dimension(239, 44));
		messageLabel.setMinimumSize(new java.awt.Dimension(0, 44));
		messageLabel.setPreferredSize(new java.awt.Dimension(100, 44));
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_END;
		// Inserts at child index 2, after the logo label (0) and the icon label (1). setMessage
		// removes the old label first, so the new one lands in the same position. With fewer than
		// two children already in captionBar, this add throws IllegalArgumentException.
		captionBar.add(messageLabel, 2);
	}

	/**
	 * Sets the status message shown in the caption bar.
	 *
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		// A null message is treated like an empty one, so trim and isEmpty below cannot fail.
		if (message == null) {
			message = "";
		}
		// Keeps the old label's preferred height (44 from createMessageLabel). Only the width of d
		// is recomputed below.
		Dimension d = messageLabel.getPreferredSize();

		message = message.trim();
		// Requires the current label to have a parent, which holds after initComponents and after
		// each earlier setMessage call. Otherwise getParent returns null and this throws.
		messageLabel.getParent().remove(messageLabel);
		createMessageLabel(message);
		// TextLayout rejects an empty string, so measurement only happens for non-empty text.
		if (!message.isEmpty()) {
			// Size the label to the width of the text
			TextLayout tl = new TextLayout(message, messageLabel.getFont(),
				new FontRenderContext(null, true, true));
			// The FontRenderContext uses no transform, antialiasing and fractional metrics. For
			// bounds 83.7 wide, the width becomes 84.2, the int cast gives 84, and the padding of
			// 10 gives a preferred width of 94.
			double width = tl.getBounds().getWidth() + 0.5;
			d.width = ((int) width) + 10;
			messageLabel.setPreferredSize(d);
			// While the mode flag is set, the measured width is discarded and the label gets width
			// 0, even for non-empty text.
			if (ActionPanelBase.modeFlag) {
				d.width = 0;
			}
		} else {
			d.width = 0;
		}
		// This last setPreferredSize decides the size: 0 for empty text or a set mode flag,
		// otherwise the measured width plus 10.
		messageLabel.setPreferredSize(d);
		captionBar.repaint();
	}

	/**
	 * Fills the header size with a vertical gradient and draws a separator line. It reads width
	 * and height from headerPanel's bounds and draws from origin (0,0), so it assumes the Graphics
	 * is already translated to that panel.
	 */
	public void paintHeader(Graphics g) {
		Rectangle clip = g.getClipBounds();
		Rectangle r = this.headerPanel.getBounds();
		int width = r.width;
		int height = r.height;
		// Two color vertical gradient
		Color color1 = new Color(235, 237, 240);
		Color color2 = new Color(227, 230, 232);
		// The gradient runs from color1 at y 0 to color2 at y height. Fills below that point use
		// color2, because GradientPaint is acyclic by default.
		GradientPaint gradientPaint = new GradientPaint(0, 0, color1, 0, height,
			color2);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(gradientPaint);
		g2d.fillRect(0, 0, width, height);
		// Draw the bottom edge line
		g2d.setPaint(Color.LIGHT_GRAY);
		int hoffset = 0;
		Shape shape = null;
		// The line sits two pixels above the bottom edge. For the preferred header height of 45 it
		// is drawn at y 43, from x 0 to width minus 1. hoffset 0 adds no inset.
		shape = new java.awt.geom.Line2D.Double(0 + hoffset, height - 2, width - 1
			- hoffset, height - 2);
		g2d.draw(shape);
	}

	/**
	 * Paints the tab bar like paintHeader does the header, with slightly different greys and a
	 * dark top edge.
	 */
	public void paintTabBar(Graphics g) {
		Rectangle clip = g.getClipBounds();
		Rectangle r = this.tabBarPanel.getBounds();
		int width = r.width;
		int height = r.height;
		// Two color vertical gradient
		Color color1 = new Color(234, 237, 241);
		Color color2 = new Color(223, 227, 232);
		// The gradient ends one pixel above the height. At the preferred tab bar height of 8,
		// color2 is reached at y 7.
		GradientPaint gradientPaint = new GradientPaint(0, 0, color1, 0, height - 1,
			color2);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setPaint(gradientPaint);
		g2d.fillRect(0, 0, width, height);
		// Draw the top edge line
		g2d.setPaint(new Color(139, 144, 151));
		// The line runs from (0,0) to (width,1). It slopes down by one pixel across the full width
		// instead of staying on row 0.
		g2d.draw(new java.awt.geom.Line2D.Double(0.0, 0.0, width, 1.0));
	}

	/**
	 * Handles toggling the form state based on header control click
	 *
	 * @param event MouseEvent
	 */
	public void onHeaderClick(java.awt.event.MouseEvent event) {
		// Toggle the maximized state on double click
		if (event.getClickCount() >= 2) {
			// toggleMaximize ignores its event argument, so passing null is fine. Any click count
			// of 2 or more toggles.
			toggleMaximize(null);
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		// Creates all fields first and configures them afterwards. Several later calls assume
		// every component exists before the tree is assembled.
		modeGroup = new javax.swing.ButtonGroup();
		headerPanel = new HeaderPanel(this);
		quickAccessPanel = new javax.swing.JPanel();
		openButton = new RibbonButton();
		quickPrintButton = new RibbonButton();
		saveButton = new RibbonButton();
		appMenuButton = new RibbonButton();
		dropMenuButton = new RibbonButton();
		captionBar = new javax.swing.JPanel();
		logoLabel = new javax.swing.JLabel();
		iconLabel = new javax.swing.JLabel();
		messageLabel = new javax.swing.JLabel();
		leftPanel = new javax.swing.JPanel();
		searchPanel = new javax.swing.JPanel();
		searchButton = new RibbonButton();
		searchField = new javax.swing.JTextField();
		windowButtonsPanel = new javax.swing.JPanel();
		minimizeButton = new RibbonButton();
		maximizeButton = new RibbonButton();
		closeButton = new RibbonButton();
		bodyPanel = new javax.swing.JPanel();
		tabContent = new RibbonPanel();
		tabsPanel = new javax.swing.JPanel();
		tabBarPanel = new TabBarPanel(this);
		captionPanel = new javax.swing.JPanel();
		titleLabel = new javax.swing.JLabel();
		centerPanel = new javax.swing.JPanel();
		ribbonBodyPanel = new javax.swing.JPanel();
		emptyPanel = new javax.swing.JPanel();
		toolbarPanel = new javax.swing.JPanel();
		timelineTasksButton = new RibbonButton();
		landscapeRadio = new javax.swing.JRadioButton();
		portraitRadio = new javax.swing.JRadioButton();
		toggleCheckBox = new javax.swing.JCheckBox();

		setBorder(javax.swing.BorderFactory.createCompoundBorder(
			javax.swing.BorderFactory.createLineBorder(new java.awt.Color(255, 255, 255), 1, true), javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(235, 237, 240), 1, true)));
		// Double buffering is switched off on this panel and several children. Painting then
		// relies on whatever buffering the parent does.
		setDoubleBuffered(false);
		setLayout(new java.awt.BorderLayout());

		headerPanel.setDoubleBuffered(false);
		headerPanel.setPreferredSize(new java.awt.Dimension(889, 45));
		headerPanel.setLayout(new java.awt.BorderLayout());

		quickAccessPanel.setDoubleBuffered(false);
		quickAccessPanel.setMinimumSize(new java.awt.Dimension(200, 33));
		quickAccessPanel.setOpaque(false);
		quickAccessPanel.setPreferredSize(new java.awt.Dimension(200, 35));
		quickAccessPanel.setLayout(new java.awt.GridLayout(1, 0));

		// Loads each icon from a bare resourceKeys path. The constructor later replaces these
		// icons via setButtonIcons with paths under Colors.getHelpDir().
		openButton.setIcon(new javax.swing.ImageIcon(resourceKeys[16])); // NOI18N
		openButton.setBorder(null);
		openButton.setBorderPainted(false);
		openButton.setContentAreaFilled(false);
		openButton.setFocusable(false);
		openButton.setIconTextGap(0);
		openButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		openButton.setPreferredSize(new java.awt.Dimension(33, 33));
		openButton.setRolloverEnabled(false);
		openButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				dispatchOpen(evt);
			}
		});
		quickAccessPanel.add(openButton);

		quickPrintButton.setIcon(new javax.swing.ImageIcon(resourceKeys[13])); // NOI18N
		quickPrintButton.setBorder(null);
		quickPrintButton.setBorderPainted(false);
		quickPrintButton.setContentAreaFilled(false);
		// The print, app-menu and drop-menu buttons start disabled. Nothing in this class enables
		// them, and the fields are public.
		quickPrintButton.setEnabled(false);
		quickPrintButton.setFocusable(false);
		quickPrintButton.setIconTextGap(0);
		quickPrintButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		quickPrintButton.setRolloverEnabled(false);
		quickPrintButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				dispatchPrint(evt);
			}
		});
		quickAccessPanel.add(quickPrintButton);

		saveButton.setIcon(new javax.swing.ImageIcon(resourceKeys[17])); // NOI18N
		saveButton.setBorder(null);
		saveButton.setBorderPainted(false);
		saveButton.setContentAreaFilled(false);
		saveButton.setFocusable(false);
		saveButton.setIconTextGap(0);
		saveButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		saveButton.setRolloverEnabled(false);
		saveButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				dispatchSave(evt);
			}
		});
		quickAccessPanel.add(saveButton);

		appMenuButton.setIcon(new javax.swing.ImageIcon(resourceKeys[5])); // NOI18N
		appMenuButton.setBorder(null);
		appMenuButton.setBorderPainted(false);
		appMenuButton.setContentAreaFilled(false);
		appMenuButton.setEnabled(false);
		appMenuButton.setFocusable(false);
		appMenuButton.setIconTextGap(0);
		appMenuButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		appMenuButton.setRolloverEnabled(false);
		appMenuButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				showAppMenu(evt);
			}
		});
		quickAccessPanel.add(appMenuButton);

		dropMenuButton.setIcon(new javax.swing.ImageIcon(resourceKeys[11])); // NOI18N
		dropMenuButton.setBorder(null);
		dropMenuButton.setBorderPainted(false);
		dropMenuButton.setContentAreaFilled(false);
		dropMenuButton.setEnabled(false);
		dropMenuButton.setFocusable(false);
		dropMenuButton.setIconTextGap(0);
		dropMenuButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		dropMenuButton.setRolloverEnabled(false);
		dropMenuButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				showDropMenu(evt);
			}
		});
		quickAccessPanel.add(dropMenuButton);

		headerPanel.add(quickAccessPanel, resourceKeys[6]);

		captionBar.setMaximumSize(new java.awt.Dimension(2000, 2000));
		captionBar.setMinimumSize(new java.awt.Dimension(400, 36));
		captionBar.setOpaque(false);
		captionBar.setPreferredSize(new java.awt.Dimension(400, 44));
		captionBar.setLayout(new java.awt.GridBagLayout());
		this.captionBar.setLayout(gridLayout);

		logoLabel.setFont(new Font(resourceKeys[0], Font.PLAIN, 14));
		logoLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		logoLabel.setIcon(new javax.swing.ImageIcon(resourceKeys[10])); // NOI18N
		logoLabel.setMaximumSize(new java.awt.Dimension(1000, 44));
		logoLabel.setMinimumSize(new java.awt.Dimension(0, 44));
		logoLabel.setPreferredSize(new java.awt.Dimension(275, 44));
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
		// The caption bar's child order is fixed here: logo at index 0, icon at 1, message at 2.
		// createMessageLabel reinserts the message at index 2.
		captionBar.add(logoLabel, gridBagConstraints);

		iconLabel.setFont(new Font(resourceKeys[0], Font.PLAIN, 14));
		iconLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		iconLabel.setIcon(new javax.swing.ImageIcon(resourceKeys[19])); // NOI18N
		iconLabel.setMaximumSize(new java.awt.Dimension(50, 44));
		iconLabel.setMinimumSize(new java.awt.Dimension(0, 44));
		iconLabel.setPreferredSize(new java.awt.Dimension(50, 44));
		captionBar.add(iconLabel, new java.awt.GridBagConstraints());

		messageLabel.setFont(new Font(resourceKeys[0], Font.PLAIN, 14));
		messageLabel.setForeground(new java.awt.Color(50, 112, 154));
		messageLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		messageLabel.setText(resourceKeys[20]); // NOI18N
		messageLabel.setMaximumSize(new java.awt.Dimension(239, 44));
		messageLabel.setMinimumSize(new java.awt.Dimension(0, 44));
		messageLabel.setPreferredSize(new java.awt.Dimension(100, 44));
		java.awt.GridBagConstraints gridBagConstraints_1 = new java.awt.GridBagConstraints();
		gridBagConstraints_1.anchor = java.awt.GridBagConstraints.LINE_END;
		captionBar.add(messageLabel, gridBagConstraints_1);

		headerPanel.add(captionBar, resourceKeys[1]);

		leftPanel.setOpaque(false);
		leftPanel.setPreferredSize(new java.awt.Dimension(250, 100));
		leftPanel.setLayout(new java.awt.BorderLayout());

		searchPanel.setOpaque(false);
		// AbsoluteLayout places children at fixed pixel rectangles. The search button covers x 0
		// to 40 at full height 45, and the field sits at x 40, y 13, 130 by 20.
		searchPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

		searchButton.setForeground(new java.awt.Color(59, 59, 59));
		searchButton.setIcon(new javax.swing.ImageIcon(resourceKeys[14])); // NOI18N
		searchButton.setBorder(null);
		searchButton.setBorderPainted(false);
		searchButton.setContentAreaFilled(false);
		searchButton.setFocusable(false);
		searchButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		searchButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				handleSearch(evt);
			}
		});
		searchPanel.add(searchButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 40,
			45));

		// Pressing Enter in the field fires runSearch directly. The search button reaches the same
		// method through handleSearch.
		searchField.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				runSearch(evt);
			}
		});
		searchPanel.add(searchField, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 13, 130,
			20));

		leftPanel.add(searchPanel, resourceKeys[1]);

		windowButtonsPanel.setDoubleBuffered(false);
		windowButtonsPanel.setOpaque(false);
		windowButtonsPanel.setPreferredSize(new java.awt.Dimension(75, 32));
		// GridLayout(1, 0) makes one row of equal cells and ignores each button's 10 by 10
		// preferred size. With the panel's 75 by 32 preferred size, each of the three window
		// buttons gets about 25 pixels of width.
		windowButtonsPanel.setLayout(new java.awt.GridLayout(1, 0));

		minimizeButton.setIcon(new javax.swing.ImageIcon(resourceKeys[12])); // NOI18N
		minimizeButton.setBorder(null);
		minimizeButton.setBorderPainted(false);
		minimizeButton.setContentAreaFilled(false);
		minimizeButton.setFocusable(false);
		minimizeButton.setIconTextGap(0);
		minimizeButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		minimizeButton.setPreferredSize(new java.awt.Dimension(10, 10));
		minimizeButton.setRolloverEnabled(false);
		minimizeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				minimizeWindow(evt);
			}
		});
		windowButtonsPanel.add(minimizeButton);

		maximizeButton.setIcon(new javax.swing.ImageIcon(resourceKeys[9])); // NOI18N
		maximizeButton.setBorder(null);
		maximizeButton.setBorderPainted(false);
		maximizeButton.setContentAreaFilled(false);
		maximizeButton.setFocusable(false);
		maximizeButton.setIconTextGap(0);
		maximizeButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		maximizeButton.setPreferredSize(new java.awt.Dimension(10, 10));
		maximizeButton.setRolloverEnabled(false);
		maximizeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				toggleMaximize(evt);
			}
		});
		windowButtonsPanel.add(maximizeButton);

		closeButton.setIcon(new javax.swing.ImageIcon(resourceKeys[3])); // NOI18N
		closeButton.setBorder(null);
		closeButton.setBorderPainted(false);
		closeButton.setContentAreaFilled(false);
		closeButton.setFocusable(false);
		closeButton.setIconTextGap(0);
		closeButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
		closeButton.setPreferredSize(new java.awt.Dimension(10, 10));
		closeButton.setRolloverEnabled(false);
		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				exitApplication(evt);
			}
		});
		windowButtonsPanel.add(closeButton);

		leftPanel.add(windowButtonsPanel, resourceKeys[7]);

		headerPanel.add(leftPanel, resourceKeys[7]);

		add(headerPanel, resourceKeys[2]);

		bodyPanel.setBackground(new java.awt.Color(255, 255, 255));
		bodyPanel.setDoubleBuffered(false);
		bodyPanel.setLayout(new java.awt.BorderLayout());

		tabContent.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));
		bodyPanel.add(tabContent, resourceKeys[2]);

		tabsPanel.setAlignmentX(0.0F);
		tabsPanel.setAlignmentY(0.0F);
		tabsPanel.setLayout(new java.awt.BorderLayout());

		tabBarPanel.setOpaque(false);
		tabBarPanel.setPreferredSize(new java.awt.Dimension(774, 8));
		// A null layout means the tab bar places nothing itself. Its preferred height of 8 makes
		// it a thin strip above the content panel.
		tabBarPanel.setLayout(null);
		tabsPanel.add(tabBarPanel, resourceKeys[2]);

		captionPanel.setBackground(new java.awt.Color(102, 102, 102));
		captionPanel.setAlignmentX(0.0F);
		captionPanel.setAlignmentY(0.0F);
		captionPanel.setPreferredSize(new java.awt.Dimension(24, 298));
		captionPanel.setLayout(new java.awt.BorderLayout());

		titleLabel.setForeground(new java.awt.Color(255, 255, 255));
		titleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		titleLabel.setText(resourceKeys[18]); // NOI18N
		titleLabel.setAlignmentY(0.0F);
		titleLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		captionPanel.add(titleLabel, resourceKeys[1]);

		tabsPanel.add(captionPanel, resourceKeys[6]);

		centerPanel.setLayout(new java.awt.BorderLayout());

		ribbonBodyPanel.setLayout(new java.awt.BorderLayout());

		// This GroupLayout only gives the placeholder a preferred size of 1536 by 237, stretchable
		// to Short.MAX_VALUE. The constructor removes the placeholder from the ribbon body.
		javax.swing.GroupLayout emptyPanelLayout = new javax.swing.GroupLayout(
			emptyPanel);
		emptyPanel.setLayout(emptyPanelLayout);
		emptyPanelLayout.setHorizontalGroup(emptyPanelLayout
			.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGap(0, 1536, Short.MAX_VALUE));
		emptyPanelLayout.setVerticalGroup(emptyPanelLayout.createParallelGroup(
			javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 237, Short.MAX_VALUE));

		ribbonBodyPanel.add(emptyPanel, resourceKeys[1]);

		// In AbsoluteConstraints, a width or height of -1 means the child's preferred size. Only
		// the timeline button's width (110) and the portrait radio's width (70) are fixed.
		toolbarPanel.setPreferredSize(new java.awt.Dimension(1536, 40));
		toolbarPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

		timelineTasksButton.setFont(new Font(resourceKeys[0], Font.PLAIN, 12));
		timelineTasksButton.setText(resourceKeys[15]); // NOI18N
		timelineTasksButton.setFocusPainted(false);
		timelineTasksButton.setPreferredSize(new java.awt.Dimension(73, 22));
		timelineTasksButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				pickTimelineTasks(evt);
			}
		});
		// Horizontal positions: timeline button x 10 to 120, landscape radio at 126, portrait
		// radio at 211 to 281, check box at 290. Moving one control means checking its neighbours.
		toolbarPanel.add(timelineTasksButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 110,
			-1));

		landscapeRadio.setFont(new Font(resourceKeys[0], Font.PLAIN, 12));
		landscapeRadio.setText(resourceKeys[8]); // NOI18N
		landscapeRadio.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				setLandscape(evt);
			}
		});
		toolbarPanel.add(landscapeRadio, new org.netbeans.lib.awtextra.AbsoluteConstraints(126, 8, -1,
			-1));

		portraitRadio.setFont(new Font(resourceKeys[0], Font.PLAIN, 12));
		portraitRadio.setText(resourceKeys[4]); // NOI18N
		portraitRadio.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				setPortrait(evt);
			}
		});
		toolbarPanel.add(portraitRadio, new org.netbeans.lib.awtextra.AbsoluteConstraints(211, 8, 70,
			-1));

		toggleCheckBox.setFont(new Font(resourceKeys[0], Font.PLAIN, 12));
		toggleCheckBox.setText(resourceKeys[21]); // NOI18N
		toggleCheckBox.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				setFullScreen(evt);
			}
		});
		toolbarPanel.add(toggleCheckBox, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 8, -1,
			-1));

		ribbonBodyPanel.add(toolbarPanel, resourceKeys[2]);

		centerPanel.add(ribbonBodyPanel, resourceKeys[1]);

		tabsPanel.add(centerPanel, resourceKeys[1]);

		bodyPanel.add(tabsPanel, resourceKeys[1]);

		add(bodyPanel, resourceKeys[1]);
	}// </editor-fold>//GEN-END:initComponents
	/**
	 * Calls prepareExit before anything else. The window location is saved only when MainFrame
	 * reports the file ready. System.exit(0) then ends the JVM, so nothing after it runs.
	 */
	private void exitApplication(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_exitApplication
		JFrameRibbonTest.prepareExit();
		if (MainFrame.instance.isFileReady()) {
			MainFrame.instance.saveWindowLocation();
		}
		System.exit(0);
	}// GEN-LAST:event_exitApplication

	private void showAppMenu(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_showAppMenu
		// The menu is resized before the popup is shown, so the popup opens at the menu's current
		// size.
		appMenu.resizeToFit();

		// The source is always appMenuButton, the only button wired to this handler, so the cast
		// holds. A click implies the button is showing, which getLocationOnScreen requires.
		Point loc = ((javax.swing.JButton) evt.getSource()).getLocationOnScreen();
		// Open the popup just below the button
		loc.y = loc.y + ((javax.swing.JButton) evt.getSource()).getHeight() - 3;
		((DropdownButton) appMenu.dropdown).showPopup(loc);
	}// GEN-LAST:event_showAppMenu

	/**
	 * Forwards the same event to the menu builder's open item. The quick-access button and the
	 * menu item share one code path.
	 */
	private void dispatchOpen(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_dispatchOpen
		MainFrame.getMenuBuilder().openItem.getAction().actionPerformed(evt);
	}// GEN-LAST:event_dispatchOpen

	private void showDropMenu(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_showDropMenu
		// The menu is refreshed before it is positioned, so the popup reflects its current
		// content. As in showAppMenu, the popup top is the button's screen y plus its height minus
		// 3. A button at screen y 100 and 33 high puts the popup at y 130, overlapping the button
		// by 3 pixels.
		dropMenu.refresh();
		Point loc = ((javax.swing.JButton) evt.getSource()).getLocationOnScreen();
		// Open the popup just below the button
		loc.y = loc.y + ((javax.swing.JButton) evt.getSource()).getHeight() - 3;
		((DropdownButton) dropMenu.dropdown).showPopup(loc);
	}// GEN-LAST:event_showDropMenu

	/**
	 * Runs the menu builder's ribbon print action with the click event, so printing from the
	 * ribbon and from the menu behave the same.
	 */
	private void dispatchPrint(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_dispatchPrint
		MainFrame.getMenuBuilder().ribbonPrintItem.getAction().actionPerformed(evt);
	}// GEN-LAST:event_dispatchPrint

	/**
	 * Runs the menu builder's ribbon save action with the click event, the same pattern as
	 * dispatchOpen and dispatchPrint.
	 */
	private void dispatchSave(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_dispatchSave
		MainFrame.getMenuBuilder().ribbonSaveItem.getAction().actionPerformed(evt);
	}// GEN-LAST:event_dispatchSave

	/**
	 * The search button delegates to runSearch, so the button and Enter in the field behave
	 * identically.
	 */
	private void handleSearch(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_handleSearch
		runSearch(evt);
	}// GEN-LAST:event_handleSearch

	/**
	 * The evt argument is never read, which lets onHeaderClick pass null.
	 */
	private void toggleMaximize(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_toggleMaximize
		int state = JFrameRibbonTest.instance2.getExtendedState();
		// MAXIMIZED_HORIZ is 2, MAXIMIZED_VERT is 4 and MAXIMIZED_BOTH is 6. Only when both bits
		// are set is the frame restored to NORMAL. A state of 0 or 2 falls straight through to
		// MAXIMIZED_BOTH.
		if (((state & Frame.MAXIMIZED_VERT) != 0) && ((state & Frame.MAXIMIZED_HORIZ) != 0)) {
			JFrameRibbonTest.instance2.setExtendedState(Frame.NORMAL);
			// If the mode flag is clear, the method stops after restoring. If it is set, the code
			// falls through and maximizes again, so a maximized frame ends up maximized.
			if (!ActionPanelBase.modeFlag) {
				return;
			}
		}
		JFrameRibbonTest.instance2.setExtendedState(Frame.MAXIMIZED_BOTH);
	}// GEN-LAST:event_toggleMaximize

	private void runSearch(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_runSearch
		// The text must be copied into the menu builder's searchText before the action runs,
		// because the action is fired next with the same event.
		MainFrame.getMenuBuilder().searchText.setText(searchField.getText());
		MainFrame.getMenuBuilder().searchItem.getAction().actionPerformed(evt);
	}// GEN-LAST:event_runSearch

	private void minimizeWindow(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_minimizeWindow
		// setExtendedState replaces the whole state with ICONIFIED (1). Any maximized bits are
		// cleared rather than combined.
		JFrameRibbonTest.instance2.setExtendedState(Frame.ICONIFIED);
	}// GEN-LAST:event_minimizeWindow

	private void setLandscape(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_setLandscape
		// Passes LANDSCAPE and true to the timeline page. The portrait handler below passes
		// PORTRAIT with the same second argument.
		TimelinePage.getInstance().setOrientation(Orientation.LANDSCAPE, true);
	}// GEN-LAST:event_setLandscape

	private void setPortrait(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_setPortrait
		TimelinePage.getInstance().setOrientation(Orientation.PORTRAIT, true);
	}// GEN-LAST:event_setPortrait

	private void setFullScreen(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_setFullScreen
		// By the time the ActionListener runs, the click has already toggled the check box, so
		// isSelected gives the new state.
		TimelinePage.getInstance().setFullScreen(toggleCheckBox.isSelected());
	}// GEN-LAST:event_setFullScreen

	private void pickTimelineTasks(java.awt.event.ActionEvent evt) { // GEN-FIRST:event_pickTimelineTasks
		// Takes the Vector returned by getItemsCopy and opens a new ItemSelectDialog on it. Each
		// click creates a fresh dialog.
		Vector l = TimelinePage.getInstance().getItemsCopy();
		ItemSelectDialog d = new ItemSelectDialog();
		d.open(l);
	}// GEN-LAST:event_pickTimelineTasks

	/**
	 * Holds 47 entries, indices 0 to 46, all read by this class. The static initializer fills and
	 * converts every slot once when the class is initialized, before any constructor can index
	 * into it.
	 */
	private static final String[] resourceKeys = new String[47];
	static {
			// Each entry is assigned through the local arr and index variables and interned.
			// Entries with identical text therefore share one String instance before the
			// conversion loop runs.
			String s = "";
			String[] arr = resourceKeys;
			int index = 0;
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 1;
			s = ".DQ0,\u001f";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 2;
			s = "#NM0!";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 3;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 4;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 5;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 6;
			s = ":DL0";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 7;
			s = "(@L0";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 8;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 9;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 10;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 11;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 12;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 13;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 14;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 15;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 16;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 17;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 18;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 19;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 20;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 21;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 22;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 23;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 24;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 25;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 26;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 27;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 28;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 29;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 30;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 31;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 32;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 33;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 34;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 35;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 36;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 37;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 38;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 39;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 40;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 41;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 42;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 43;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 44;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 45;
			s = "";
			s = s.intern();
			arr[index] = s;
			arr = resourceKeys;
			index = 46;
			s = "";
			s = s.intern();
			arr[index] = s;
			// The keys are stored masked; unmask each one once
			for (int k = 0; k < resourceKeys.length; k++) {
				// The array is overwritten in place, so unmask is applied to each entry exactly
				// once. The result is interned again so equal converted keys share an instance.
				resourceKeys[k] = unmask(resourceKeys[k]).intern();
			}
	}

	/**
	 * Returns a string of the same length in which each character is XORed with one of five fixed
	 * values chosen by its position. Position 7 gives 7 % 5 = 2 and uses 63. XOR is its own
	 * inverse, so applying unmask twice returns the input.
	 */
	private static String unmask(String value) {
		char[] chars = value.toCharArray();
		for (int pos = 0; pos < chars.length; pos++) {
			int key;
			// The key cycles every five characters: positions 0, 5, 10 use 109, positions 1, 6, 11
			// use 33, and so on.
			switch (pos % 5) {
				case 0:
					key = 109;
					break;
				case 1:
					key = 33;
					break;
				case 2:
					key = 63;
					break;
				case 3:
					key = 68;
					break;
				default:
					key = 73;
					break;
			}
			// Every key is below 128, so the XOR only changes the low seven bits of each char and
			// never moves it into another 128-character block.
			chars[pos] = (char) (chars[pos] ^ key);
		}
		return new String(chars);
	}
}
