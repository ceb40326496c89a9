/*
 * Ribbon-style button that shows an icon and a title and, when clicked, opens a borderless popup
 * window just below itself. initComponents builds the popup's root panel once, and each showPopup
 * call refills it with a new action panel plus whichever header, body, menu and footer sections
 * are set. The static instance, owner and hoveredButton fields are shared by every DropdownButton,
 * so one popup is tracked at a time. A second click on the owning button stops early instead of
 * building another popup. The hovered flag, set by the mouse handlers, decides whether
 * paintHoverBackground draws its gradient.
 */
package com.brabeza.ui;

import com.sun.awt.AWTUtilities;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.Timer;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import com.brabeza.spv.Colors;

public class DropdownButton extends ActionPanelBase {
    /**
     * Root of the popup window, laid out with BorderLayout and emptied and refilled on every
     * showPopup that builds a popup.
     */
    private JPanel popupContent;
    private JPanel contentPanel;
    private JLabel iconLabel;
    private JSeparator separator;
    private JLabel titleLabel;
    private JPanel headerPanel;
    private JPanel bodyPanel;
    private JPanel footerPanel;
    private JPanel menuPanel;
    private JPanel innerPanel;  
    /**
     * Popup window shown by any DropdownButton; cleared by each constructor and early in
     * showPopup, and set again once the new window is built.
     */
    static JWindow instance = null;
    /**
     * Button that opened instance; showPopup compares it with this so a repeat click on the same
     * button does not rebuild the popup.
     */
    static DropdownButton owner = null;
    /**
     * Per-button flag read by paintHoverBackground, set on mouse enter and cleared on mouse exit.
     */
    boolean hovered = false;
	 static DropdownButton hoveredButton = null;

	 /**
	  * Indexes 2, 3, 4, 5 and 7 hold the BorderLayout region names North, Center, East, West and
	  * South used when adding panels.
	  */
	 private static final String [] strings = new String [] {
  	"".intern(),
  	"".intern(),
  	"North".intern(),
	"Center".intern(),
	"East".intern(),
	"West".intern(),
	"".intern(),
	"South".intern(),
	"".intern(),
	"".intern()
	};
    /**
     * Only the no-argument constructor calls this, after initComponents has created titleLabel.
     */
    private void updateIcon() {
        titleLabel.setIcon( new ImageIcon(Colors.getHelpDir() + strings[0] ) );
    }

    public DropdownButton() {
		 super();
        initComponents();
        updateIcon();
        
        // Resetting the static popup state here means that constructing any new button drops the
        // record of a popup opened earlier.
        this.hovered = false;
        this.instance = null;
        this.owner = null;
		  this.hoveredButton = null;

        JFrameRibbonTest.applyDefaultFont(this);

        // On the target platform the width grows by 10, e.g. the 51 pixels from initComponents
        // become 61; unless compactWidth is set, that is the only widening and the locale check is
        // skipped.
        if(Colors.isTargetPlatform()) {
            Dimension dimension = getPreferredSize();
            setPreferredSize(new Dimension(dimension.width + 10, dimension.height));
            if ( !ActionPanelBase.compactWidth ) return;
        }

        // A non-default locale adds another 10 pixels, so with the target platform and
        // compactWidth set the width goes from 51 to 61 to 71.
        if ( !Localizer.isDefaultLocale() ) {
            Dimension dimension = getPreferredSize();
            setPreferredSize(new Dimension(dimension.width + 10, dimension.height));
        }
    }

    /**
     * Same setup as the no-argument constructor, except that the given icon and title replace the
     * defaults from initComponents and updateIcon is not called.
     */
    public DropdownButton(Icon icon, String title) {
		 super();
        initComponents();
        titleLabel.setIcon(icon);
        titleLabel.setText(title);

        this.hovered = false;
        this.instance = null;
        this.owner = null;
		  this.hoveredButton = null;

        JFrameRibbonTest.applyDefaultFont(this);

        if(Colors.isTargetPlatform()) {
            Dimension dimension = getPreferredSize();
            setPreferredSize(new Dimension(dimension.width + 10, dimension.height));
            if ( !ActionPanelBase.compactWidth ) return;
        }

        if ( !Localizer.isDefaultLocale() ) {
            Dimension dimension = getPreferredSize();
            setPreferredSize(new Dimension(dimension.width + 10, dimension.height));
        }
    }

    /**
     * Replaces the sections used by later showPopup calls; any argument may be null, and a null
     * section is left out of the popup.
     */
    public void setSections(JPanel header, JPanel body, JPanel menu, JPanel footer) {
        headerPanel = header; bodyPanel = body; menuPanel = menu; footerPanel = footer;
    }

    public void showPopup(Point point) {
        // If any popup is visible, a FadeTask for it runs on a new Timer at once and then every 5
        // ms; when this button owns that popup the method stops, otherwise it builds a popup for
        // this button.
        if(instance != null && instance.isVisible()) {
            Timer timerA = new Timer();
            FadeTask task = new FadeTask(instance);
            timerA.schedule(task, 0, 5); 
   			if ( this == owner ) return;
        }

        instance = null;
		  // A new action panel is created on every call, marked active and placed in the Center
		  // region.
		  ActionPanelBase panel = createContent();
		  panel.setActive(true);
		  JWindow instance = new JWindow(JFrameRibbonTest.instance2);

		  instance.setFocusable(true);

        // Clearing first keeps a section set to null through setSections from lingering from the
        // previous build.
        popupContent.removeAll();

        popupContent.add(panel, strings[3]);
        if ( headerPanel != null )
        popupContent.add(headerPanel, strings[2]);
        if ( bodyPanel != null )    
        popupContent.add(bodyPanel, strings[5]);
        if ( footerPanel != null )
        popupContent.add(footerPanel, strings[7]);
        if ( menuPanel != null )
        popupContent.add(menuPanel, strings[4]);

        instance.setContentPane(popupContent);
        // pack sizes the window to the sections just added, so it has to come after the content
        // changes.
        instance.pack();
        // Moving down by the button's height plus 1 opens the popup just under the button, e.g. a
        // button at screen y 100 that is 84 pixels high gives y 185.
        instance.setLocation(point.x, point.y + getBounds().height + 1);
        // The same listener goes to both the action panel and the window, tying the popup's focus
        // handling to this button.
        PopupFocusListener focusListener = new PopupFocusListener(this, instance);
        panel.setListener(focusListener);
        
        instance.addFocusListener(focusListener);        
		  // Publishes the new window and its owner so the next showPopup, from this or any other
		  // button, finds it.
		  this.instance = instance;
        this.owner = this;
        
        // Sets near-full opacity through AWTUtilities; any failure, for instance where
        // translucency isn't supported, is ignored and the popup is shown anyway.
        try {
             AWTUtilities.setWindowOpacity(instance, .999f);
		  } catch(Exception ex) {
            //Ignore exception
		  }

        instance.setVisible(true);
    }

    /**
     * When not hovered, this falls back to plain superclass painting.
     */
    public void paintHoverBackground(Graphics g) {
        if(!hovered) {
            super.paintComponent(g);
            return;
        }

        Rectangle rectangle = g.getClipBounds();
        Rectangle clip = contentPanel.getBounds();
        int w = clip.width;
        int h = clip.height;
        // The gradient runs from white at the top to light grey at half the face's height and
        // stays grey below, since GradientPaint is acyclic by default; e.g. an 80-pixel face is
        // fully grey from y 40.
        int d = h / 2;  

        Graphics2D g2d = (Graphics2D) g;
        // The previous paint is saved and put back after the fill so later drawing with g does not
        // keep the gradient.
        Paint paint = g2d.getPaint();

        Color color1 = Color.WHITE;
        Color color2 = new Color(226, 229, 233);

        GradientPaint gradient = new GradientPaint(0, 0, color1, 0, d, color2);
        g2d.setPaint(gradient);

        g2d.fillRect(0, 0, w, h);
        g2d.setPaint(paint);
    }

    /**
     * Uses popupContent's bounds rather than the clip, so the frame and fill cover the whole popup
     * even on partial repaints.
     */
    public void paintPopupBackground(Graphics g) {
        super.paintComponent(g);
        Rectangle rectangle = g.getClipBounds();
        rectangle = popupContent.getBounds();

        int w = rectangle.width;
        int h = rectangle.height;
        Graphics2D g2d = (Graphics2D) g;

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setPaint(Color.BLACK);
        // b insets the outline, which is stroked 4 pixels wide; e.g. w 200 and h 100 put the sides
        // at x 3 and 196 and the top and bottom at y 2 and 97.
        float b = 2.0f;

        Stroke originalStroke = g2d.getStroke();
        g2d.setStroke(new BasicStroke(4.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_ROUND));

        // The path runs up the left, across the top and down the right, and closePath adds the
        // bottom, so all four sides are stroked.
        Path2D path2D = new Path2D.Float();
        path2D.moveTo(1 + b, h - 3);
        path2D.lineTo(1 + b, b);
        path2D.lineTo(w - 2 - b, b);
        path2D.lineTo(w - 2 - b, h - 3);
        path2D.closePath();
        g2d.draw(path2D);
        g2d.setPaint(Color.WHITE);

        path2D.reset();
        path2D.moveTo(1 + b, h - 3);
        path2D.lineTo(1 + b, b);
        path2D.lineTo(w - 2 - b, b);
        path2D.lineTo(w - 2 - b, h - 3);
        path2D.closePath();
        g2d.draw(path2D);

        Color color1 = Color.WHITE;
        Color color2 = new Color(234, 237, 241);

        // The inner fill sits inside the stroke; with b 2, w 200 and h 100 it starts at (4.5, 4),
        // is 191 by 93 pixels, and shades from white to pale grey at y 99.
        GradientPaint gradient = new GradientPaint(0, 0, color1, 0, h - 2 + 1, color2);
        g2d.setPaint(gradient);
        g2d.fill(new Rectangle2D.Double(b + 2.5, b + 2, w - b * 2 - 5, (h - 3) - 4));
        g2d.setStroke(originalStroke);
    }

    /**
     * Creates every child component and must run before anything touches titleLabel, which is why
     * both constructors call it first.
     */
    private void initComponents() {
        popupContent = new PopupRootPanel(this);
        headerPanel = new JPanel();
        bodyPanel = new JPanel();
        footerPanel = new JPanel();
        menuPanel = new JPanel();
        innerPanel = new JPanel();        
        contentPanel = new DropdownFace(this);
        titleLabel = new JLabel();
        iconLabel = new JLabel();
        separator = new JSeparator();

        popupContent.setBackground(new Color(255, 255, 255));
        popupContent.setLayout(new BorderLayout());

        headerPanel.setMinimumSize(new Dimension(10, 20));
        headerPanel.setOpaque(false);
        // The popup starts with empty header, body (West), footer and menu sections, which
        // setSections and showPopup replace later.
        popupContent.add(headerPanel, strings[2]);

        bodyPanel.setMinimumSize(new Dimension(10, 20));
        bodyPanel.setOpaque(false);
        popupContent.add(bodyPanel, strings[5]);

        footerPanel.setMinimumSize(new Dimension(10, 20));
        footerPanel.setOpaque(false);
        footerPanel.setRequestFocusEnabled(false);
        popupContent.add(footerPanel, strings[7]);

        menuPanel.setMinimumSize(new Dimension(10, 20));
        menuPanel.setOpaque(false);

        innerPanel.setMinimumSize(new Dimension(10, 20));
        innerPanel.setOpaque(false);
        menuPanel.add(innerPanel);

        popupContent.add(menuPanel, strings[4]);

        // The button is transparent, with a 2-pixel top border and a 51 by 84 preferred size that
        // the constructors may widen.
        setBorder(BorderFactory.createEmptyBorder(2, 1, 1, 1));
        setOpaque(false);
        setPreferredSize(new Dimension(51, 84));
        addMouseListener(new HoverListener(this));
        setLayout(new BorderLayout());

        contentPanel.setOpaque(false);
        contentPanel.setLayout(new BorderLayout());

        // Style 1 is Font.BOLD, and the text is centred below the icon.
        titleLabel.setFont(new Font(strings[9], 1, 14)); 
        titleLabel.setForeground(new Color(102, 109, 124));
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        titleLabel.setIcon(new ImageIcon(strings[6]));
        titleLabel.setText(strings[8]);
        titleLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        titleLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
        contentPanel.add(titleLabel, strings[2]);

        iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        iconLabel.setIcon(new ImageIcon(strings[1]));
        iconLabel.setVerticalAlignment(SwingConstants.TOP);
        contentPanel.add(iconLabel, strings[3]);

        add(contentPanel, strings[3]);

        separator.setOrientation(SwingConstants.VERTICAL);
        add(separator, strings[4]);
    }

    /**
     * Records this as the hovered button and repaints it so paintHoverBackground draws the
     * gradient.
     */
    private void onMouseEnter(MouseEvent mouseEvent) {
        hovered = true;
		  hoveredButton = this;
        repaint();
    }

    /**
     * The button is non-opaque, so the parent is repainted to redraw the area that the gradient
     * covered.
     */
    private void onMouseExit(MouseEvent mouseEvent) {
        hovered = false;
        hoveredButton = null;
        getParent().repaint();
    }

    /**
     * Passes the button's top-left screen position; clicking the owner again while its popup is
     * visible takes showPopup's early return.
     */
    private void onMouseClick(MouseEvent mouseEvent) {
       showPopup(getLocationOnScreen());
    }

    /**
     * Static entry points that let other code in the package trigger the private mouse handlers on
     * a given button.
     */
    static void fireMouseEnter(DropdownButton button, MouseEvent mouseEvent) {
        button.onMouseEnter(mouseEvent);
    }

    static void fireMouseExit(DropdownButton button, MouseEvent mouseEvent) {
        button.onMouseExit(mouseEvent);
    }

    static void fireMouseClick(DropdownButton button, MouseEvent mouseEvent) {
        button.onMouseClick(mouseEvent);
    }
}
