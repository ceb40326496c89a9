/*
 * Builds three localized column names once, when the class loads. It maps a column index to a code
 * by passing that column's name to TooltipRules.codeFor, and each instance is a TooltipRules built
 * from a name, position, flags and column value.
 */
package com.brabeza.ui;

public class ColumnKind extends TooltipRules
{
    public static final String[] names = new String[3];

    // names are stored XOR-encoded with a five-step key and then localized
    static
    {
        String[] encoded = {"2L", "5i_f", ",g@h"};
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int key;
                switch (pos % 5)
                {
                case 0:
                    key = 123;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 50;
                    break;
                case 3:
                    key = 3;
                    break;
                default:
                    key = 80;
                    break;
                }
                // Each char is XORed with the key for its position mod 5, so positions 0 and 5
                // both use 123.
                chars[pos] = (char) (chars[pos] ^ key);
            }
            names[index] = Localizer.getLocalizedText(new String(chars).intern());
        }
    }

    public ColumnKind(String name, int position, int flags, int columnValue)
    {
        super(name, position, flags, columnValue);
        // Only column value 1 gets extra setup, setOption(1, 4); every other value keeps what the
        // superclass constructor set.
        switch(columnValue)
        {
        case 1:
            setOption(columnValue, 4);
            break;
        default:
            break;
        }
    }

    static public int indexOf(int column)
    {
        // The column must be 0, 1 or 2, or names throws ArrayIndexOutOfBoundsException.
        return TooltipRules.codeFor(names[column]);
    }
}
