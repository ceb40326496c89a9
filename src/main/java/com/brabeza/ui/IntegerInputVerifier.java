/*
 * Checks that a Swing text field holds a positive int before focus may leave it. verify trims the
 * text and rejects blank input, text that Integer.parseInt cannot parse, and values of zero or
 * less; each rejection shows a modal error dialog and returns false. On success it passes the
 * owning panel to PrintSetupPanel.runApplyCopies and returns true. The component last checked is
 * kept in a field so showError can detach and reattach this verifier around the dialog.
 */
package com.brabeza.ui;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class IntegerInputVerifier
  extends InputVerifier
{
  JComponent component;
  final PrintSetupPanel owner;

  public IntegerInputVerifier( PrintSetupPanel owner )
  {
    this.owner = owner;
  }

  private void showError( String message )
  {
    // Removing the verifier while the modal dialog is open keeps focus changes caused by the
    // dialog from running verify again on the same field.
    component.setInputVerifier( null );
    JOptionPane.showMessageDialog( null, message, messages[0], JOptionPane.ERROR_MESSAGE );
    component.setInputVerifier( this );
  }

  @Override
  public boolean verify( JComponent comp )
  {
    component = comp;
    String contents = ((JTextField) comp).getText();
    contents = contents.trim();
    if( contents.equals( "" ) )
    {
      showError( messages[2] );
      return false;
    }

    int value = 0;
    try
    {
      value = Integer.parseInt( contents );
    }
    catch( NumberFormatException e )
    {
      showError( messages[1] );
      return false;
    }

    // For example, "0" and "-3" parse but are rejected here, while " 12 " passes once trimmed.
    if( value <= 0 )
    {
      showError( messages[1] );
      return false;
    }

    PrintSetupPanel.runApplyCopies( owner );
    return true;
  }

  // strings are stored XOR-masked and unmasked when the class is loaded
  private static String decode( String encoded )
  {
    char[] chars = encoded.toCharArray();
    for( int i = 0; i < chars.length; i++ )
    {
      int key;
      switch( i % 5 )
      {
      case 0:
        key = 83;
        break;
      case 1:
        key = 109;
        break;
      case 2:
        key = 119;
        break;
      case 3:
        key = 15;
        break;
      default:
        key = 105;
        break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String( chars ).intern();
  }

  private static final String[] messages = new String[]
    {
      decode( "" ),                                              // 0
      decode( "" ),                                              // 1
      decode( "" ),                                              // 2
    };
}
