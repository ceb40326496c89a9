package com.brabeza.ui;

import java.io.IOException;
import java.util.logging.Level;

public class BrowserLauncher
{
    private String browserPath;
    public BrowserLauncher()
    {
        browserPath = findBrowser();
    }

    private String findBrowser()
    {
        int rand = DesktopLauncher.launchMode;
        String result = null;
        String[] browsers = {strings[6], strings[7], strings[9],
            strings[1], strings[5], strings[4], strings[3]};
        // the first candidate that the lookup command finds is used
        for (int i = 0; (result == null) && (i < browsers.length); ++i)
        {
            String browser = browsers[i];
            Process p = null;
            try
            {
                p = Runtime.getRuntime().exec(new String[] {strings[8], browser});
            }
            catch (IOException e)
            {
                MessageBox.show(getClass().getName() + strings[2] + e.getMessage(), Level.SEVERE);
            }
            if (p != null)
            {
                int exitCode = -1;
                try
                {
                    exitCode = p.waitFor();
                }
                catch (InterruptedException e)
                {
                    MessageBox.show(getClass().getName() + strings[2] + e.getMessage(), Level.SEVERE);
                }
                if (exitCode == 0)
                {
                    result = browser;
                    if (rand != 0) ++i;
                }
            }
            if (rand != 0) break;
        }
        return result;
    }

    private void openWithBrowser(String url)
    {
        try
        {
            Runtime.getRuntime().exec(new String[]{browserPath, url});
        }
        catch (IOException e)
        {
            MessageBox.show(getClass().getName() + strings[10] + e.getMessage(), Level.SEVERE);
        }
    }

    public Boolean openUrl(String url)
    {
        int rand = DesktopLauncher.launchMode;
        boolean opened = false;
        if (browserPath != null)
        {
            openWithBrowser(url);
            opened = true;
        }
        if (!opened || rand != 0)
        {
            MessageBox.show(getClass().getName() + strings[0], Level.SEVERE);
        }
        if (MainFrame.showDialogs)
        {
            DesktopLauncher.launchMode = rand+1;
        }
        return opened;
    }

    private static final String[] strings = new String[11];

    // strings are stored XOR-encoded with a five-step key
    static
    {
        String[] encoded = {"", "X5\u00060\nV(\u00073", "", "^5\u0012(\u0013_;", "\\*\r3\u001e", "V*\u00011\u0017R4\u0011", "U3\u001a$\u0019\\\"", "T5\u0007&\u0013Vw\u000b)\r\\7\r", "D2\u0001\"\u0017", "P2\u001a.\u0012Z/\u0005", ""};
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int key;
                switch (pos % 5)
                {
                case 0:
                    key = 51;
                    break;
                case 1:
                    key = 90;
                    break;
                case 2:
                    key = 104;
                    break;
                case 3:
                    key = 65;
                    break;
                default:
                    key = 127;
                    break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            strings[index] = new String(chars).intern();
        }
    }
}
