/*
 * Wraps the executors' default thread factory so each thread keeps the default settings but gets a
 * name that starts with a fixed prefix.
 */
package com.brabeza.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class PrefixThreadFactory implements ThreadFactory
{
  final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  @Override
  public Thread newThread( Runnable runnable )
  {
    Thread t = defaultFactory.newThread( runnable );
    // The prefix goes in front of the default name, so a thread the default factory calls
    // pool-1-thread-1 ends up named with the prefix followed by pool-1-thread-1.
    t.setName( prefix + t.getName() );
    return t;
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
        key = 16;
        break;
      case 1:
        key = 29;
        break;
      case 2:
        key = 73;
        break;
      case 3:
        key = 54;
        break;
      default:
        key = 109;
        break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String( chars ).intern();
  }

  private static final String prefix = decode( "" );
}
