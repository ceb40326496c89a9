package com.brabeza;

import java.util.Vector;

/**
 * Description of selection criteria
 */
public class CriteriaDescription {
    /**
     * Operator used to compare
     */
    private int operator = -1;

    /**
     * describable (task or resource) to which the criteria
     * is to be applied
     */
    private Describable operand = null;

    /**
     * Indices of the fields to which the comparison is to be
     * applied
     */
    private int[] indices = null;

    /**
     * The values to be compared
     */
    private Vector values = null;

    /**
     * Construct a criteria description
     *
     * @param operator  The operator used to compare
     * @param operand   The describable to which the criteria is applied
     * @param index     The index of the field to which the criteria is applied
     * @param rhsIndex  The index of the alternative field to which the criteria is applied
     * @param constants The values to be compared
     */
    public CriteriaDescription(int operator, Describable operand, int index, int rhsIndex, Vector constants) {
        this.operator = operator;
        this.operand = operand;
        values = constants;
        indices = new int[2];
        indices[0] = index;
        indices[1] = rhsIndex;
    }

    /**
     * Retrieves the operand
     */
    public Describable getOperand() {
        return operand;
    }

    /**
     * Retrieves the indices of the fields to which the criteria is applied.
     */
    public int[] getIndices() {
        return indices;
    }

    /**
     * Retrieves the criteria values
     */
    public Vector getValues() {
        return values;
    }

    /**
     * String representation of this Criteria description.
     */
    @Override
    public String toString() {

        StringBuffer buffer = new StringBuffer();
        String rhsFieldName = null;
        String rhsValue = null;
        TaskRow currentTask = null;

        // Local variables used in getting the field name and value
        String fieldName = null;
        String fieldValue = null;

        // Initialize the lhs field name and value
        if (operand instanceof TaskRow) {
            currentTask = (TaskRow) operand;
            fieldValue = currentTask.getField(indices[0]).toString();
            fieldName = TaskFieldMap.get(indices[0]).getName();
        } else {
            fieldValue = operand.getDescription();
            fieldName = descriptionStrings[5];
        }

        String operatorStr = null;

        // Get the operator string
        switch (operator) {
            case 0:
                operatorStr = descriptionStrings[7];
                break;
            case 1:
                operatorStr = descriptionStrings[2];
                break;

            default:
                operatorStr = descriptionStrings[0];
                // Be sure the operand is a task
                if (operand instanceof TaskRow && null != currentTask)
                    rhsValue = currentTask.getField(indices[1]).toString();
                rhsFieldName = TaskFieldMap.get(indices[1]).getName();
        }

        // Build and return the string
        buffer.append('\n');
        buffer.append(descriptionStrings[8]);
        buffer.append(operatorStr);
        buffer.append('\n');
        buffer.append(descriptionStrings[4]);
        buffer.append(operand.getDescription());
        buffer.append('\n');
        buffer.append(descriptionStrings[1]);
        buffer.append(fieldName);
        buffer.append('\n');
        buffer.append(descriptionStrings[9]);
        buffer.append(fieldValue);
        buffer.append('\n');

        if (null != rhsValue && null != rhsFieldName) {
            buffer.append(descriptionStrings[6]);
            buffer.append(rhsFieldName);
            buffer.append('\n');
            buffer.append(descriptionStrings[3]);
            buffer.append(rhsValue);
            buffer.append('\n');
        }
        return buffer.toString();
    }

    private static final String[] descriptionStrings;

    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", ""};
        descriptionStrings = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            descriptionStrings[index] = decode(encoded[index]);
        }
    }

    /**
     * Reverses the character masking applied to the stored strings
     */
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int position = 0; position < chars.length; position++) {
            int key;
            switch (position % 5) {
                case 0:
                    key = 34;
                    break;
                case 1:
                    key = 96;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 49;
                    break;
                default:
                    key = 122;
                    break;
            }
            chars[position] = (char) (chars[position] ^ key);
        }
        return new String(chars).intern();
    }
}
