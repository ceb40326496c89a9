package com.brabeza.ui;

import java.awt.Color;
import java.util.LinkedList;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.TaskRow;

/**
 * A node of the task tree
 */
public class TreeNode {

	private String label = null;

	private LinkedList<TreeNode> children = null;

	private boolean active = true;
	
	private TaskRow  node = null;
    private boolean included = true;
    // Node's color
    private Color color = null;

    private TreeNode parent = null;
	
	// number of descendants
    private int descendantCount = 0;

    private static final String[] strings = { "", "", "", "", "", "", "", "", ".0" };
	
	// TreeNode constructor
	public TreeNode( TaskRow node ) {

		this.node = node;
		
		String label = node.getOutlineNumber();
		if( label.endsWith( strings[8] )) {
			label = label.substring( 0, label.length()-2 );
		}
		this.label = label;
	}

	// TreeNode constructor
	public TreeNode( ResourceAssignmentWrapper rule, TreeNode parent, int segmentID) {

		this.node = rule.getTask();

		String label = node.getOutlineNumber();
		if( label.endsWith( strings[8] ))
			label = label.substring( 0, label.length()-2 );
		this.label = label+""+segmentID;

		// Assign parent node
		this.parent = parent;

		// By default make this node active
		this.active = true;
	}

    public int getDescendantCount() { return this.descendantCount; }
    public void incrementDescendantCount() { ++this.descendantCount; }
    public void addDescendants(int nDescendants) {
        this.descendantCount += nDescendants;
    }

    public TreeNode getParent() { return parent; }
    public void setParent(TreeNode parent) { this.parent = parent; }

    public boolean isIncluded() { return this.included; }
    public Color getColor() { return this.color; }
    public void setIncluded(boolean included) { this.included = included; }

    public void setColor(Color background) {
        this.color = background;
    }

     /**
	 * gets the list of children
	 * @return list of children
	 */
	public LinkedList<TreeNode> getChildren() { return children; }

	/**
	 * determines if this node has children
     * @return true if this node has children or false otherwise
	 */
	public boolean hasChildren() { return ( children != null ); }

	/**
	 * sets the list of children
	 * @param list of children
	 */
	public void setChildren( LinkedList<TreeNode> list ) { children = list; }

	/**
	 * determines if this node is active or inactive
	 * @return true if node is active
	 */
	public boolean isActive() { return active; }

	/**
	 * sets the active variable
	 * @param active true if node is active
	 */
	public void setActive( boolean active ) { this.active = active; }

	/**
     * Return the item belonging to the given node
	 * @return Item
	 */
	public TaskRow getItem() { return node; }

	@Override
	public String toString() {
		String notes = (String) node.getField( 1 );
		if( notes != null ) {
			notes = notes.substring( 0, Math.min( 10, notes.length()) );
		} else {
            notes = strings[0];
        }

		StringBuffer buffer = new StringBuffer();
		buffer.append( strings[7] )
              .append( node.getOutlineNumber() );

        buffer.append( strings[2] )
              .append( notes );

		buffer.append( strings[3] )
              .append( node.getUniqueId() );

        buffer.append( strings[1] )
              .append( active );

        buffer.append( strings[4] )
              .append( included );

        buffer.append( strings[6] )
              .append( color );

		if ( this.hasChildren() ) {
            buffer.append( strings[5] )
                  .append(children.size());
		}

		return buffer.toString();
	}
}
