package com.brabeza.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * Application settings kept in a properties file, with built-in defaults
 * for the known keys.
 */
public class Settings
{
    private static Properties props;
    private static boolean loaded;
    private static String profile;      // name part of the alternate settings file
    private static String xmlcAddr;     // settings file name suffix

    public final static String SEP;
    public final static String[] SHOPS;
    public final static String DEFAULT_ADDR1;
    public final static String DEFAULT_ADDR2;
    public final static String DEFAULT_ADDR3;
    public final static String ZERO_STRING;

    private final static Vector<Lead> open_leads;
    private final static Map<String, Vector<Lead>> open_leads_h;

    static public boolean enabled;

    // Decoded string table
    private static final String[] strings;

    static
    {
        String[] encoded = new String[] {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", ""
        };
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++)
            decoded[n] = decode(unmask(encoded[n]));
        strings = decoded;

        props = null;
        loaded = false;
        profile = decode(unmask(""));
        xmlcAddr = decode(unmask(""));
        SEP = System.getProperty(decode(unmask("\u0003T\u0000\u001cF\u0016X\u001c\u0018\u001a\u0004I\u0003\u000b")));
        SHOPS = new String[] {strings[70], strings[81], strings[76], strings[69]};
        DEFAULT_ADDR1 = Localizer.getLocalizedText(decode(unmask("")));
        DEFAULT_ADDR2 = Localizer.getLocalizedText(decode(unmask("")));
        DEFAULT_ADDR3 = Localizer.getLocalizedText(decode(unmask("")));
        ZERO_STRING = Integer.toString(0);
        open_leads = new Vector<Lead>();
        open_leads_h = new HashMap<String, Vector<Lead>>();
    }


    /**
     * Get the value for a key, or an empty string if it cannot be read
     */
    public static String getValue(String key)
    {
        try
        {
            return lookup(key);
        }
        catch (Exception ee)
        {
            MessageBox.show(Localizer.getLocalizedText(strings[8]) + strings[7] + key);
        }
        return "";
    }

    /**
     * Get value from the properties, loading them and the default on demand
     */
    private static String lookup(String key)throws Exception
    {
        if (isKnownKey(key))
        {
            if (props == null)
            {
                props = new Properties();
                try
                {
                    load();
                }
                catch (IOException ie)
                {
                    // ignore
                }
            }

            if (!props.containsKey(key))
            {
                loadDefault(key);
            }
            return props.getProperty(key);
        }
        else
            throw new Exception(Localizer.getLocalizedText(strings[6]) + key);

    }

    /**
     * Whether the key is one of the supported settings
     */
    private static boolean isKnownKey(String key)
    {
        return key.equals(strings[68]) ||
            key.equals(strings[78]) ||
            key.equals(strings[73]) ||
            key.equals(strings[13]) ||
            key.equals(strings[14]) ||
            key.equals(strings[29]) ||
            key.equals(strings[60]) ||
            key.equals(strings[72]) ||
            key.equals(strings[74]) ||
            key.equals(strings[80]) ||
            key.equals(strings[71]) ||
            key.equals(strings[67]) ||
            key.equals(strings[31]) ||
            key.equals(strings[62]) ||
            key.equals(strings[48]) ||
            key.equals(strings[26]) ||
            key.equals(strings[59]) ||
            key.equals(strings[11]) ||
            key.equals(strings[35]) ||
            key.equals(strings[53]) ||
            key.equals(strings[43]) ||
            key.equals(strings[40]) ||
            key.equals(strings[70]) ||
            key.equals(strings[81]) ||
            key.equals(strings[76]) ||
            key.equals(strings[69]) ||
            key.equals(strings[55]) ||
            key.equals(strings[12]) ||
            key.equals(strings[47]) ||
            key.equals(strings[22]) ||
            key.equals(strings[33]) ||
            key.equals(strings[63]) ||
            key.equals(strings[64]) ||
            key.equals(strings[36]) ||
            key.equals(strings[58]) ||
            key.equals(strings[30]) ||
            key.equals(strings[16]) ||
            key.equals(strings[15]) ||
            key.equals(strings[42]) ||
            key.equals(strings[50]) ||
            key.equals(strings[38]) ||
            key.equals(strings[18]) ||
            key.equals(strings[32]) ||
            key.equals(strings[34]) ||
            key.equals(strings[9]) ||
            key.equals(strings[10]) ||
            key.equals(strings[44]) ||
            key.equals(strings[79]) ||
            key.equals(strings[65]) ||
            key.equals(strings[75]) ||
            key.equals(strings[77]) ||
            key.equals(strings[21]) ||
            key.equals(strings[24]) ||
            key.equals(strings[51]) ||
            key.equals(strings[23]);
    }

    /**
     * Get default value corresponding to a key
     */
    public static String defaultFor(String prop_key)
    {
        if (prop_key.equals(strings[14]) ||
                prop_key.equals(strings[31]))
            return "";

        if (prop_key.equals(strings[44]))
            return strings[45];
        else if (prop_key.equals(strings[21]))
            return "";
        else if (prop_key.equals(strings[13]))
            return ZERO_STRING;
        else if (prop_key.equals(strings[60]))
            return strings[41];
        else if (prop_key.equals(strings[29]))
            return DateFormatCatalog.format(strings[41]);

        else if (prop_key.equals(strings[62]) ||
                 prop_key.equals(strings[35]) ||
                 prop_key.equals(strings[24]) ||
                 prop_key.equals(strings[51]))
            return "";

        else if (prop_key.equals(strings[48]))
            return strings[17];

        else if (prop_key.equals(strings[11]))
            return DEFAULT_ADDR2;

        else if (prop_key.equals(strings[43]))
            return DEFAULT_ADDR3;

        else if (prop_key.equals(strings[26]) ||
                 prop_key.equals(strings[59]))
            return "";

        else if (prop_key.equals(strings[40]))
            return DEFAULT_ADDR1;

        else if (prop_key.equals(strings[36]))
            return strings[46];

        else if (prop_key.equals(strings[58]))
            return strings[61];

        else if (prop_key.equals(strings[30]))
            return strings[46];

        else if (prop_key.equals(strings[16]))
            return strings[61];

        else if (prop_key.equals(strings[15]))
            return strings[46];

        else if (prop_key.equals(strings[42]))
            return strings[61];

        else if (prop_key.equals(strings[55]))
            return strings[20];

        else if (prop_key.equals(strings[12]))
            return strings[25];

        else if (prop_key.equals(strings[47]))
            return strings[27];

        else if (prop_key.equals(strings[22]))
            return strings[27];

        else if (prop_key.equals(strings[33]))
            return strings[66];

        else if (prop_key.equals(strings[63]))
            return strings[57];

        else if (prop_key.equals(strings[64]))
            return "";

        else if (prop_key.equals(strings[50]))
            return strings[52];

        else if (prop_key.equals(strings[38]))
            return strings[49];

        else if (prop_key.equals(strings[18]))
            return strings[54];

        else if (prop_key.equals(strings[32]))
            return strings[28];

        else if (prop_key.equals(strings[34]))
            return strings[56];

        else if (prop_key.equals(strings[9]))
            return strings[37];

        else if (prop_key.equals(strings[53]))
            return "";

        else if (prop_key.equals(strings[10]))
            return "";

        else if (prop_key.equals(strings[65]))
            return strings[19];

        else if (prop_key.equals(strings[23]))
            return strings[39];

        else
            return "";
    }

    /**
     * Load default value for the key into properties
     */
    static void loadDefault(String key)
    {
        props.setProperty(key, defaultFor(key));
    }

    /**
     * Load the properties, moving an older settings file into place if needed
     */
    private static void load()throws IOException
    {
        String name = getFilePath(true);
        File file = new File(name);
        if (!file.exists())
        {
            File oldFile = new File(strings[5]);
            if (oldFile.exists())
                oldFile.renameTo(file);
        }
        props.load(new FileInputStream(name));
    }

    /**
     * Remove spaces from the String
     */
    private static String stripSpaces(String s)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = s.length(); i < length; i++)
        {
            char ch = s.charAt(i);
            if (ch != ' ')
                sb.append(ch);
        }
        return sb.toString();

    }

    /**
     * Get the full path name of the settings file. When testing, an empty
     * string is returned if neither it nor the alternate file exists.
     */
    public static String getFilePath(boolean test)
    {
        String username = strings[2];
        try
        {
            username = System.getProperty(strings[0]);
        }
        catch (Exception e)
        {
            // ignore.. already default
        }

        String bn = getBaseDir();
        String tmp_f = strings[1] + SEP;
        String current_f = stripSpaces(username) + xmlcAddr;
        String path = (bn.equals("") ? tmp_f : bn) + current_f;
        File file = new File(path);

        if (test && !file.exists() && !(new File(tmp_f + profile + xmlcAddr)).exists())
            return "";

        return path;
    }


    /**
     * Get location of settings directory
     */
    public static String getBaseDir()
    {
        return System.getProperty(strings[4]) + SEP + strings[3] + SEP;
    }

    /**
     * First decoding step: flips the single character of a one-character string
     */
    private static char[] unmask(String s)
    {
        char[] chars = s.toCharArray();
        if (chars.length == 1)
            chars[0] ^= 0x68;
        return chars;
    }

    /**
     * Second decoding step: XORs the characters with a repeating five-value key
     */
    private static String decode(char[] chars)
    {
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 101;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 108;
                    break;
                case 3:
                    key = 121;
                    break;
                default:
                    key = 104;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

}
