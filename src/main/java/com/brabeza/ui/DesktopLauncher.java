package com.brabeza.ui;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

/**
 * Opens a link target either in the browser or as a file. The file path 
 * may be absolute or relative to a source file.
 */
public class DesktopLauncher {
  /** 
   * Zero to stop after the first file that is opened; otherwise further
   * candidate paths are tried.
   */
  public static int launchMode = 0;

  /**
   * Attempt to create a URI from the given string
   * @param uriText The text to parse
   * @return A URI object if one can be created, or null if the text cannot be parsed
   */
  private URI parseUri(String uriText) {
    URI uri = null;
    try {
      uri = new URI(uriText);
    } catch (java.net.URISyntaxException e) {
      MessageBox.show(this.getClass().getName() + strings[8] + e.getMessage(), java.util.logging.Level.SEVERE);
    }

    return uri;
  }

  /**
   * Attempt to open a browser to display a website
   * @param uri
   * @return Whether the process is successful
   */
  private boolean browseUri(URI uri) {
    boolean isOk = true;
    try {
      Desktop.getDesktop().browse(uri);
    } catch ( java.io.IOException e ) {
      isOk = false;
      MessageBox.show(this.getClass().getName() + strings[0] + e.getMessage(), java.util.logging.Level.SEVERE);
    }
    return isOk;
  }

  /**
   * Attempt to find and run an application to open a file
   * @param file
   * @return Whether the process is successful 
   */
  private boolean openFile(File file) {
    boolean isOk = true;
    try {
      Desktop.getDesktop().open(file);
    } catch ( java.io.IOException e ) {
      isOk = false;
      MessageBox.show(this.getClass().getName() + strings[0] + e.getMessage(), java.util.logging.Level.SEVERE);
    }
    return isOk;
  }


  /**
   * Attempt to open a target
   * @param targetText A website, an absolute file path or a relative file path
   * @param sourceFile The file against whose directory relative paths are resolved
   * @return Whether the operation is successful
   */
  public boolean openTarget(String targetText, String sourceFile) {
    boolean isOk = true;
    URI uri = null;


    if ( targetText.startsWith(strings[4]) ) {
      uri = parseUri(targetText);
      if ( uri != null )
        isOk = browseUri(uri);
    }

    if ( uri == null || !isOk ) {

      try {
        //sanitize the target text
        if ( targetText.startsWith(strings[3]) || targetText.startsWith(strings[2]))
          targetText = targetText.substring(7);
        if ( targetText.startsWith(strings[1]) || targetText.startsWith(strings[6]))
          targetText = targetText.substring(8);
        targetText = targetText.replace(strings[5], " "); 

        File file = new File(targetText);

        //first try the path as given
        if ( file.exists() ) {
          openFile(file);
          if ( launchMode == 0 )
            return isOk;
        } 

        //resolve the path against the parent directory of the source file
        String baseDir = new File(sourceFile).getParentFile().getAbsolutePath();
        while (targetText.startsWith(strings[7])) {
          baseDir = new File(baseDir).getParentFile().getAbsolutePath();
          targetText = targetText.substring(3);
          if (launchMode != 0)
              break;
        }

        if ( !baseDir.endsWith(File.separator) ) {
          baseDir = baseDir + File.separator;
        }
        if ( targetText.startsWith(File.separator) ) 
          targetText = targetText.substring(0 + 1);

        targetText = baseDir +  targetText;
        file = new File(targetText);

        if ( file.exists() ) {
          openFile(file);
          if ( launchMode == 0 )
            return isOk;
        }
        return false;

      } catch ( Exception e ) { 
        isOk = false;
      }
    }

    return isOk;
  }
  private static final String[] strings;

  static {
    String[] decoded = new String[9];
    int cipherIndex = -1;
    String string = "";

  l:
    do {
      char[] chars = string.toCharArray();
      int i = 0;
      while (i < chars.length) {
        int key;
        switch (i % 5) {
        case 0:
          key = 89;
          break;
        case 1:
          key = 31;
          break;
        case 2:
          key = 18;
          break;
        case 3:
          key = 107;
          break;
        default:
          key = 101;
          break;
        }
        chars[i] = (char) (chars[i] ^ key);
        i++;
      }

      final String cipherString = new String(chars).intern();
      switch (cipherIndex) {
      case 0:
        decoded[1] = cipherString;
        cipherIndex = 1;
        string = "?v~\u000e_v0";
        break;
      case 1:
        decoded[2] = cipherString;
        cipherIndex = 2;
        string = "4~{\u0007\u00116%";
        break;
      case 2:
        decoded[3] = cipherString;
        cipherIndex = 3;
        string = "1kf\u001b";
        break;
      case 3:
        decoded[4] = cipherString;
        cipherIndex = 4;
        string = "|-\"";
        break;
      case 4:
        decoded[5] = cipherString;
        cipherIndex = 5;
        string = "1kf\u001b\u0016c0=";
        break;
      case 5:
        decoded[6] = cipherString;
        cipherIndex = 6;
        string = "w1=";
        break;
      case 6:
        decoded[7] = cipherString;
        cipherIndex = 7;
        string = "";
        break;
      case 7:
        decoded[8] = cipherString;
        break l;
      default:
        decoded[0] = cipherString;
        cipherIndex = 0;
        string = "?v~\u000e_v0=";
        break;
      }
    } while (true);
    strings = decoded;
  }
}
