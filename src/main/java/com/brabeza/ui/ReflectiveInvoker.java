/*
 * Resolves a class and its one-String-parameter method by name from the string table once, in the
 * constructor, and calls that method on demand. Lookup or call failures are logged at SEVERE
 * through MessageBox.log instead of being thrown. When lookup failed the method stays null, and
 * invokeMethod then only logs and returns false. The call passes a null target, so only a static
 * method can be invoked successfully.
 */
package com.brabeza.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;

public class ReflectiveInvoker {
    /**
     * Assigned only in the constructor; null if either the class or the method lookup failed.
     */
    private Method method;

    public ReflectiveInvoker() {
        Class<?> targetClass = loadTargetClass();
        if (null != targetClass) {
            method = findMethod(targetClass, strings[5]);
        }
    }

    private Class<?> loadTargetClass() {
        Class<?> targetClass = null;
        try {
            targetClass = Class.forName(strings[1]);
        } catch (ClassNotFoundException ex) {
            MessageBox.log(getClass().getName() + strings[0] + ex.getMessage(), Level.SEVERE);
        }
        return targetClass;
    }

    /**
     * getDeclaredMethod finds only methods declared on that class itself, of any access, not
     * inherited ones, and only with exactly one String parameter.
     */
    private Method findMethod(Class<?> targetClass, String targetMethodName) {
        Method method = null;
        Class<?>[] params = new Class<?>[1];
        params[0] = String.class;
        try {
            method = targetClass.getDeclaredMethod(targetMethodName, params);
        } catch (NoSuchMethodException ex) {
            MessageBox.log(getClass().getName() + strings[2] + ex.getMessage(), Level.SEVERE);
        }
        return method;
    }

    /**
     * Returns true only when the invocation completes; every other path returns false.
     */
    public Boolean invokeMethod(String param) {
        int buildMode = DesktopLauncher.launchMode;
        // Never reassigned, so each failure path returns false.
        Boolean result = false;
        if (null != method) {
            try {
                method.invoke(null, new Object[]{param});
                return true;
            } catch (IllegalAccessException ex) {
                MessageBox.log(getClass().getName() + strings[4] + ex.getMessage(), Level.SEVERE);
                return result;
            } catch (InvocationTargetException ex) {
                MessageBox.log(getClass().getName() + strings[4] + ex.getMessage(), Level.SEVERE);
                // For launch mode 0 the method returns at once; otherwise it toggles
                // MainFrame.showDialogs and falls through to the log below.
                if (0 == buildMode) {
                    return result;
                }
                MainFrame.showDialogs = !MainFrame.showDialogs;
            }
        }
        // Reached when no method was resolved, or after the toggle above.
        MessageBox.log(getClass().getName() + strings[3], Level.SEVERE);
        return result;
    }

    private static final String[] strings;

    static {
        strings = new String[] {
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode(""),
        };
    }

    private static String decode(String encoded) {
        return (new String( decodeChars( encoded.toCharArray() ))).intern();
    }

    private static char decodeChar(int position, char obfuscatedChar) {
        int ch = obfuscatedChar ^ switch (position % 5) {
            case 0 -> 0xa;
            case 1 -> 0x59;
            case 2 -> 0x41;
            case 3 -> 0x50;
            default -> 0x49;
        };
        return (char) ch;
    }

    private static char[] decodeChars(char[] obfuscatedChars) {

        for (int idx = 0; idx < obfuscatedChars.length; idx++) {
            obfuscatedChars[idx] = decodeChar(idx, obfuscatedChars[idx]);
        }
        return obfuscatedChars;
    }

}
