/*
 * Holds the network diagram page: a scroll pane around a NetworkDiagram for the screen, and a
 * separate bold heading panel for printing. init must run before reload or refresh, because both
 * use the components it creates. reload keeps the project, loads the diagram and calls refresh,
 * which sets the heading text and colour from that project.
 */
package com.brabeza.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.brabeza.ProjectContext;
import com.brabeza.ViewInfo;

/**
 * Network diagram page; printed under a heading with the project's title.
 */
public class InfoPanel implements ReportSource, StateListener {
    private JPanel headerPanel = null;
    private JLabel titleLabel = null;
    private NetworkDiagram diagram = null;
    private JScrollPane scrollPane = null;
    /**
     * Stays null until the first reload; the title and flag getters fall back to an empty title
     * and false until then.
     */
    private ProjectContext plan = null;

    public InfoPanel() {
    }

    public void init() {
        diagram = new NetworkDiagram();
        scrollPane = new JScrollPane(diagram);
        titleLabel = new JLabel();
        titleLabel.setFont(new Font(titleLabel.getFont().getName(), Font.BOLD, 14));
        headerPanel = new JPanel(new BorderLayout());
        headerPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
        headerPanel.add(titleLabel, BorderLayout.CENTER);
    }

    @Override
    public void reload(ProjectContext plan) throws Exception {
        this.plan = plan;
        // The project is stored before the diagram loads, so refresh, called next, reads the new
        // title.
        diagram.load(plan);
        refresh();
    }

    /**
     * Set the heading's title and lay out the diagram again
     */
    public void refresh() {
        titleLabel.setText(getTitle());
        // A flagged project gets a red heading; otherwise the heading is black.
        titleLabel.setForeground(isFlagged() ? Color.RED : Color.BLACK);
        // the heading is not on the screen: size it for the printer
        headerPanel.setSize(Math.max(headerPanel.getPreferredSize().width, diagram.getPreferredSize().width),
                headerPanel.getPreferredSize().height);
        // doLayout is called by hand because a panel that is never shown is not laid out by Swing.
        // The width is the larger of the heading's and the diagram's preferred widths, so the
        // heading spans the printed diagram.
        headerPanel.doLayout();
        diagram.revalidate();
        diagram.repaint();
    }

    /**
     * @return what the printed page heads with: this page's title and flag
     */
    public InfoPanel getInfo() {
        // The page acts as its own source of print-heading information.
        return this;
    }

    public String getTitle() {
        return (null == plan) ? "" : plan.getProjectName();
    }

    public boolean isFlagged() {
        return null != plan && plan.isFlagged();
    }

    public NetworkDiagram getContent() {
        return diagram;
    }

    public JPanel getHeaderPanel() {
        return headerPanel;
    }

    @Override
    public JComponent getComponent() {
        // The screen shows the scroll pane, while getContent hands out the bare diagram.
        return scrollPane;
    }

    @Override
    public int getKind() {
        return 9;
    }

    @Override
    public ViewInfo getConfig() {
        return null;
    }
}
