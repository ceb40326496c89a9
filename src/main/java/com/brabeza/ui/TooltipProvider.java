package com.brabeza.ui;

import java.awt.event.MouseEvent;

/**
 * Gives the tool tip for a mouse position.
 */
public interface TooltipProvider
{
	/**
	 * The event's position decides which tip is returned.
	 */
	String getToolTipText(MouseEvent e);
}
