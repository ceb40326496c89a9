package com.brabeza.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import com.brabeza.spv.Colors;

public class MessageDialog
  extends JDialog
{
  private static MessageDialog instance;
  private static JTextArea textArea;
  private static String message = "";

  public MessageDialog( final Frame frame ) throws HeadlessException
  {
    super( frame );
    setModal( true );
    setResizable( false );

    buildLayout();

    setDefaultCloseOperation( JDialog.HIDE_ON_CLOSE );
    setTitle( Localizer.getLocalizedText( strings[0] ) );
  }

  static void setMessage( String message )
  {
    if( null != textArea )
      textArea.setText( message );

    MessageDialog.message = message;
  }

  static String getMessage()
  {
    return message;
  }

  private void buildLayout()
  {
    textArea = new JTextArea( 8, 80 );
    JScrollPane scrollPane = new JScrollPane( textArea );

    MessageCancelAction cancelAction = new MessageCancelAction( this );
    MessageOkAction confirmAction = new MessageOkAction( this );

    JButton cancelButton = Colors.createButton( Localizer.getLocalizedText( strings[1] ), cancelAction );
    JButton confirmButton = Colors.createButton( Localizer.getLocalizedText( strings[5] ), confirmAction );

    JPanel panel = new JPanel();
    panel.setLayout( new BoxLayout( panel, BoxLayout.Y_AXIS ) );
    panel.setBorder( BorderFactory.createEmptyBorder( 5, 5, 5, 5 ) );
    panel.add( scrollPane );

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.LINE_AXIS ) );
    buttonPanel.setBorder( BorderFactory.createEmptyBorder( 0, 10, 10, 10 ) );
    buttonPanel.add( Box.createHorizontalGlue() );
    buttonPanel.add( confirmButton );
    buttonPanel.add( Box.createRigidArea( new Dimension( 10, 0 ) ) );
    buttonPanel.add( cancelButton );

    Container contentPane = getContentPane();
    contentPane.add( panel, strings[4] );
    contentPane.add( buttonPanel, strings[2] );
    getContentPane().add( panel, strings[3] );
    getRootPane().setDefaultButton( confirmButton );
    pack();
  }

  public static void show( Component parent )
  {
    Frame frame = JOptionPane.getFrameForComponent( parent );
    if( null == instance )
      instance = new MessageDialog( frame );

    instance.setLocationRelativeTo( frame );
    instance.setVisible( true );
  }

  static String storeMessage( String message )
  {
    MessageDialog.message = message;
    return message;
  }

  static MessageDialog getInstance()
  {
    return instance;
  }

  static JTextArea getTextArea()
  {
    return textArea;
  }

  static String getStoredMessage()
  {
    return message;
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
        key = 68;
        break;
      case 1:
        key = 27;
        break;
      case 2:
        key = 58;
        break;
      case 3:
        key = 78;
        break;
      default:
        key = 32;
        break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String( chars ).intern();
  }

  private static final String[] strings = new String[]
    {
      decode( "" ),// 0 dialog title
      decode( "" ),// 1 cancel button text
      decode( "\u0017tO:H" ),// 2
      decode( "\u0007~T:E6" ),// 3
      decode( "\u0007~T:E6" ),// 4
      decode( "" ),// 5 ok button text
    };
}
