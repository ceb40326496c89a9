package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class GridCellRenderer extends DefaultTableCellRenderer {

    private Color           plainBackground     = Color.white;
    private Color           highlightBackground = new Color(220, 220, 255);
    private SimpleDateFormat dateFormat = null;
    TaskUsageTableModel       model               = null;

    public static final ImageIcon    folderOpenIcon;
    public static final ImageIcon    folderIcon;
    public static final ImageIcon    documentIcon;

    private static Font plainFont, boldFont, italicFont;

    private static final String[] strings;

    static {
        strings = new String[] {
                decode("2Ms;5\u0000Vd2\u0015\u0019Mt8 "),
                decode("0Cu3"),
                decode(""),
                decode(""),
                decode(""),
        };

        folderOpenIcon   = new ImageIcon(Colors.getIconDir() + strings[3]);
        folderIcon       = new ImageIcon(Colors.getIconDir() + strings[4]);
        documentIcon     = new ImageIcon(Colors.getIconDir() + strings[2]);

        plainFont = null;  boldFont = null;  italicFont = null;
    }

    private static String decode(String encoded) {
        return (new String( decodeChars( encoded.toCharArray() ))).intern();
    }

    private static char decodeChar(int position, char obfuscatedChar) {
        int ch = obfuscatedChar ^ switch (position % 5) {
            case 0 -> 0x74;
            case 1 -> 0x22;
            case 2 -> 0x1;
            case 3 -> 0x56;
            default -> 0x54;
        };
        return (char) ch;
    }

    private static char[] decodeChars(char[] obfuscatedChars) {

        for (int idx = 0; idx < obfuscatedChars.length; idx++) {
            obfuscatedChars[idx] = decodeChar(idx, obfuscatedChars[idx]);
        }
        return obfuscatedChars;
    }

    public GridCellRenderer(TaskUsageTableModel passedModel) {
        model = passedModel;
        String fontName = getFont().getName();
        int fontSize = getFont().getSize();
        plainFont = new Font(fontName, Font.PLAIN,  fontSize);
        boldFont = new Font(fontName, Font.BOLD,  fontSize);
        italicFont = new Font( fontName, Font.ITALIC, fontSize);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // the superclass implementation takes care of selection and focus
        boolean flag = TaskUsageTableModel.strictMode;
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                row, column);

        setIcon(null);
        setToolTipText(null);
        if (isSelected) {
            setBackground(highlightBackground);
            if (flag) {
                setBackground(plainBackground);
            }
        } else {
            setBackground(plainBackground);
        }

        // rows flagged in column 8 are shown in bold
        if (model.getValueAt(row, 8).equals(Boolean.TRUE)) {
            setFont(boldFont);
            // ignore fonts in the strict rendering mode
            if (flag) {
                setFont(plainFont);
            }
        } else {
            setFont(plainFont);
        }
        setHorizontalAlignment(model.getColumn(column).alignment);

        if (1 == column) {

            String path = (String) model.getValueAt(row, 1);

            if (null != path) {
                setToolTipText(path.trim());
            }

            switch(model.getRowStatus(row)) {
                case 0:
                    setIcon(folderIcon);
                    if (flag) {
                        setFont(italicFont);
                        setIcon(folderOpenIcon);
                    }

                    break;
                case 1:
                    setIcon(documentIcon);
                    if (flag) {
                        setIcon(folderIcon);
                        setFont(italicFont);
                        setIcon(folderOpenIcon);
                    }

                    break;
                case 2:
                    setFont(italicFont);
                    setIcon(folderOpenIcon);

                    break;
                case 3:
                    setIcon(folderOpenIcon);

                    break;
            }

            // indent the column proportionally to the row depth
            setBorder(BorderFactory.createEmptyBorder(0, 15 * model.getRowDepth(row), 0, 0));

            return this;
        }

        String className = null;
        if (null != value && null != value.getClass()) {
            className = value.getClass().getName();
        }

        if (null != className) {

            if (className.endsWith(strings[1])) {
                String dateFormatString = Preferences.datePatternSetting().stringValue();
                dateFormat = new SimpleDateFormat(dateFormatString);
                setText(dateFormat.format(value));

                if (!flag) {
                    return this;
                }
            }

            if (className.endsWith(strings[0])) {
                String text = ((FormattedAmount) value).getText();
                setText(text);
            }
        }

        return this;
    }

}
