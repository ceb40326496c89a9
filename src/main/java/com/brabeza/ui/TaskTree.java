package com.brabeza.ui;

import java.awt.Color;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.jetbrains.annotations.NotNull;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.TaskRow;

/**
 * Hierarchical tree of project items
 */
public class TaskTree {

	private LinkedList<TreeNode> roots      = null;
    private int                  size       = 0;
    private HashMap<Integer,TreeNode> nodesById  = null;

    private boolean[]              activeFlags = null;
    private Color[]                colors      = null;
    private int                    fillIndex   = 0;
    private boolean                loadChildren = false;
    private Date                   earliestStart                = null;
    private Date                   latestFinish                = null;

    private boolean                first       = true;
    private TreeNode               lastNode    = null;
    private int                    lastLevel   = 0;

    private static final String[] strings = { ".0", "", "", "" };

	public TaskTree() {
        this(false);
    }

	public TaskTree(boolean loadChildren) {
        this.loadChildren = loadChildren;
    }

    public boolean add( TaskRow item ) {

        // Check if an item is scheduled from its accrual rules
        if (item.isPlaceholder()) {
            // Item is scheduled from its accrual rules
            if (0 == this.size) {
                this.roots = new LinkedList<TreeNode>();
                this.nodesById = new HashMap<Integer,TreeNode>();
                this.first = true;
                TreeNode nodeParent = new TreeNode(item);
                roots.add(nodeParent);
                this.nodesById.put(item.getUniqueId(), nodeParent);
                this.size++;

                return true;
            }
            TreeNode parent = new TreeNode(item);
            this.nodesById.put(item.getUniqueId(), parent);

            if (this.lastNode == null) {
                this.roots.add(parent);
                parent.setActive(true);
                this.size++;

                return true;
            }
                int segLevel = 0;
                try {
                	segLevel = this.lastNode.getItem().getChildren().size();
                } catch(Exception ex) {
                	// Do nothing
                }

                TreeNode me  = this.lastNode;
                if (segLevel == 0) {
                    TreeNode grandfather = this.lastNode.getParent();
                    me  = grandfather;
                }
                parent.setParent(me);

                // Increment the descendant count of the given parent node and all its ancestors
                TreeNode ancestor = me;
                while (ancestor != null) {
                    ancestor.incrementDescendantCount();
                    ancestor = ancestor.getParent();
                }
                
	            // Add the child node to its parent, or to the roots when it has none
	            if (null != me) {
	                LinkedList<TreeNode> children = me.getChildren();
	                if (null == children) {
	                    children = new LinkedList<TreeNode>();
	                    children.add(parent);
	                    me.setChildren(children);
	                }
	                else {
	                    children.add(parent);
	                }
	            }
	            else {
	                this.roots.add(parent);
	            }
            parent.setActive(true);
            this.size++;

            return true;
        }

        return this.insertNode(item, false);
    }

    public boolean insertNode( TaskRow item, boolean collapsed ) {

        // Check if the item has already been supplied
        if (null != this.nodesById) {
            if (this.nodesById.containsKey(item.getUniqueId())) {
                return false;
            }
        }

        String name = item.getOutlineNumber();
        if (name.endsWith( strings[0] )) {
            name = name.substring(0, name.length()-2);
        }

        // Get the level of the given item. It is represented by
        // the number of dots in the name
        int level = this.dotDepth(name);

        if (0 == this.size) {
            this.roots = new LinkedList<TreeNode>();
            this.nodesById = new HashMap<Integer, TreeNode>();
            this.lastLevel = level;
        }

        if (first) {
            this.lastLevel = level;
        }
        first = false;
        TreeNode node;
        if (level == this.lastLevel) {
            // Handle the case of the root
            node = new TreeNode(item);
            this.lastNode = node; // For root always change lastNode
            this.roots.add(node);
            this.nodesById.put(item.getUniqueId(), node);
        }
        else {
            TaskRow parentItem = item.getParent();
            if (null == parentItem) {
                // no parent item
                return false;
            }
            TreeNode parent = this.nodesById.get(parentItem.getUniqueId());

            // At this point we are positioned at the node whose 
            // hierarchy level is greater than that of the root
            TreeNode me  = parent;

            // Increment the descendant count of the given parent node and all its ancestors
            while (me != null) {
                me.incrementDescendantCount();
                me = me.getParent();
            }

            // Add the activity node to the graph.
            node = new TreeNode(item);
            node.setParent(parent);
            this.nodesById.put(item.getUniqueId(), node);
            
            // At the end the last activity node becomes
            // the parent of the next activity mode
            this.lastNode = node;
            
            // Add the child node to its parent
            if (null != parent) {
                LinkedList<TreeNode> children = parent.getChildren();
                if (null == children) {
                    children = new LinkedList<TreeNode>();
                    children.add(node);
                    parent.setChildren(children);
                }
                else {
                    children.add(node);
                }
            }
        }

        if (item.getSubProject() != null)
            node.setActive(false);
        else
            node.setActive(!collapsed);

        // Check if the item has any accrual rules that need to be displayed
        // as a part of hierarchical tree
        LinkedList<ResourceAssignmentWrapper> segments = item.getAssignments();
        if (this.loadChildren && null != segments && segments.size() > 0) {
            int counter = 1;
            LinkedList<TreeNode> list_tmp = new LinkedList<TreeNode>();
            for (ResourceAssignmentWrapper rule : segments ) {
                list_tmp.add(new TreeNode(rule, node, counter++));
            }
            if (list_tmp.size() > 0) {
                this.size += list_tmp.size();
                node.setChildren(list_tmp);
                // Iterate up the rest of the hierarchy incrementing
                // the number of descendants
                TreeNode parent_iter = node;
                while (null != parent_iter) {
                    parent_iter.addDescendants( list_tmp.size() );
                    parent_iter = parent_iter.getParent();
                }
            }
        }

        this.size++;
        return true;
    }
	
    /**
     *
     * @param   level  an item name; the item level is determined from the number of dots in it
     * @return  a number of dots in a given item name
     */
    private int dotDepth(String level) {
        int nDots = 0;
        char[] chars = level.toCharArray();
        for (char ch : chars) {
            if (ch == '.')
                ++nDots;
        }
        return nDots;
    }

	/**
	 * @param  id task ID
	 * @param  included true - task is included, false - otherwise
     * @param  includeDescendants also include all ancestors of the task with the given id.
	 */
    public void setIncluded(Integer id, boolean included, boolean includeDescendants) {
        TreeNode node = this.nodesById.get(id);
        node.setIncluded(included);

        if (included && includeDescendants) {
            this.updateDates(node.getItem());

            // Mark all the ancestors as included
            TreeNode parent_iter = node.getParent();
            while (null != parent_iter) {
                parent_iter.setIncluded(included);
                this.updateDates(parent_iter.getItem());
                parent_iter = parent_iter.getParent();
            }
        }
    }

	/**
	 * @param  id task ID
     * @param  background  background color
	 */
    public void setColor(Integer id, Color background) {
        TreeNode node = this.nodesById.get(id);
        node.setColor(background);
    }

    private void updateDates(TaskRow item) {
        Date start = item.getTask().getStart();
        Date finish = item.getTask().getFinish();

        if (start == null) return;

        if (this.earliestStart == null) {
            this.earliestStart = start;
        } else if (start.before(this.earliestStart)) {
            this.earliestStart = start;
        }

        if (finish == null) return;

        if (this.latestFinish == null) {
            this.latestFinish = finish;
        } else if (finish.after(this.latestFinish)) {
            this.latestFinish = finish;
        }
    }

	/**
	 * toggles the active variable in the TreeNode
	 * @param id
	 */
	public void toggle( Integer id ) {
        TreeNode node = nodesById.get(id);
        boolean newValue = !node.isActive();
        node.setActive(newValue);
	}

	/**
	 * sets the node as active or inactive
	 * @param id
	 * @param active
	 */
    public void setActive(Integer id, boolean active) {
        nodesById.get(id).setActive(active);
    }

    /**
     * Return true for composite tasks. Also include schedules.
     * @param   id
     * @return  true if task is composite of false otherwise
     */
    public boolean isComposite(Integer id) {
        return (nodesById.get(id).getDescendantCount() > 0);
    }

	/**
	 * Set all tasks with children to be active
	 */
    public void activateAll() {
        setAllActive(roots, true);
    }

	/**
	 * Set all tasks with children to be inactive
	 */
    public void deactivateAll() {
        setAllActive(roots, false);
    }

	/**
	 * Sets the active variable of all nodes with children
	 * @param list a list of TreeNode to be searched
     * @param  includeState state to be set
	 */
    private void setAllActive( final @NotNull LinkedList list, boolean includeState) {
        for (int i=0, nSize=list.size(); i<nSize; i++) {
            Object obj = list.get(i);
            if (!(obj instanceof TreeNode)) {
                break;
            }
            TreeNode node = (TreeNode)obj;
            if (node.hasChildren()) // has children?
            {
                node.setActive(includeState);
                setAllActive(node.getChildren(), includeState);
            }
        }
	}

	/**
	 * determines whether a given item is collapsed or expanded
	 * @param id
	 * @return
	 */
    public boolean isActive(Integer id) {
        boolean answer = true;
        try {
            final TreeNode treeNode = nodesById.get(id);
            answer = treeNode.isActive();
        }
        catch (NullPointerException ex) {
            // Something's wrong
            MessageBox.showError( strings[2] + ex.getMessage() +
                          strings[1] + id );
        }
        return answer;
    }

	/**
	 * returns an array of boolean of all of the elements in the hierarchy tree either included or not
	 * Note that activeFlags and colors array should be in the same order
	 * @return
	 */
    public boolean[] getActiveFlags() {
        this.activeFlags = new boolean[this.size];
        this.fillIndex = 0;
        this.fillActiveFlags(this.roots);
        return this.activeFlags;
    }


    /**
     * @return array of colors
     */
    public Color[] getColors() {
        this.colors = new Color[this.size];
        this.fillIndex = 0;
        this.fillColors(this.roots);
        return this.colors;
    }
		
	/**
	 * method used to get included variable and set this value to the activeflags boolean array
	 * @param list a list of TreeNode to be searched 
	 */
    private void fillActiveFlags(final @NotNull LinkedList list ) {

		Iterator<TreeNode> iterator = list.iterator();

		while (iterator.hasNext()) {
			TreeNode node = iterator.next();
            this.activeFlags[this.fillIndex++] = node.isIncluded(); // default is true

            if( node.hasChildren() && node.isActive() ) {
                fillActiveFlags(node.getChildren());
            } else {
                this.fillIndex += node.getDescendantCount();
            }
		}
	}

    /**
	 * method used to get colors variable and set this value to the colors Color array
	 * @param list
	 */
	private void fillColors(final @NotNull LinkedList list ) {

		Iterator<TreeNode> iterator = list.iterator();

		while (iterator.hasNext()) {
			TreeNode node = iterator.next();
			this.colors[this.fillIndex++] = node.getColor();
			
            if( node.hasChildren() && node.isActive() ) {
                fillColors(node.getChildren());
			}
            else {
                this.fillIndex += node.getDescendantCount();
			}
		}
	}

    /**
	 * describes the list recursively for debugging
	 */
	private String describe( LinkedList<TreeNode> list ) {
		StringBuffer buffer = new StringBuffer();
		
		Iterator<TreeNode> iterator = list.iterator();
		
		while (iterator.hasNext()) { 			
			TreeNode node = iterator.next();
			buffer.append( node.toString() ).append( "\n" );

            if (node.hasChildren())
                buffer.append(this.describe(node.getChildren()));
		}
		
		return buffer.toString();
	}
		
	/**
	 * gets a description of this tree
	 */
	@Override
	public String toString() {

        return this.describe(this.roots) +
			   strings[3];
	}

    public void resetDates() {
        this.earliestStart = null;
        this.latestFinish = null;
    }

    public Date getEarliestStart() { return this.earliestStart; }
    public Date getLatestFinish() { return this.latestFinish; }
}
