/*
 * Wraps another exception as a checked exception in one of two ways: it either keeps the original
 * as its cause, or replaces the message and copies only the original's stack trace. A table of
 * thirteen strings is decoded once, when the class loads. getMessage compares the stored message
 * with a set of table entries and, on a match, puts table entry 3 in front of it.
 */
package com.brabeza;

@SuppressWarnings("serial")
public class AppException extends Exception 
{
	/**
	 * Filled by strings() during class initialisation with indexes 0 through 12; getMessage reads
	 * entry 3 as the prefix and compares the message against the other entries.
	 */
	private static final String[] messages = strings();

	public AppException(Exception original)
	{
		// The original becomes the cause, so the inherited message is built from it and getCause
		// returns it.
		super(original);
	}
	
	public AppException(Exception original, String message)
	{
		// No cause is set on this path, so getCause returns null; only the original's stack trace
		// is carried over.
		super(message);
		
		// copy stack trace from original error
		this.setStackTrace(original.getStackTrace());		
	}

	@Override
	public String getMessage() 
	{
		boolean knownMessage = false;

		// For the one-argument constructor this is the text the superclass derived from the cause,
		// so it rarely matches a table entry and is usually returned unchanged.
		String msg = super.getMessage();
		if(msg.equals(messages[6]) 
				|| msg.equals(messages[12]) 
				|| msg.equals(messages[1])
				|| msg.equals(messages[5]) 
				|| msg.equals(messages[11]) 
				|| msg.equals(messages[9]) 
				|| msg.equals(messages[7]) 
				|| msg.equals(messages[0]) 
				|| msg.equals(messages[10]) 
				|| msg.equals(messages[4]) 
				|| msg.equals(messages[2]) 
				|| msg.equals(messages[8])
				|| msg.equals(messages[8]))
		{
			knownMessage = true;
		}
		// prepend the common prefix
		if(knownMessage)
		{
			// The prefix goes only on matched messages, e.g. a message equal to entry 6 comes back
			// as entry 3 followed by entry 6.
			msg = messages[3] + msg;
		}
		return msg;
	}

	/**
	 * Steps from -1 to 12 in order, each case decoding the current text into its own slot and
	 * naming the next step; the loop exits only at case 12, which returns the full array.
	 */
	private static String[] strings()
	{
		String[] decoded = new String[13];
		String encoded = "";
		int step = -1;

		while (true)
		{
			switch (step)
			{
			case -1:
				step = 0;
				encoded = "";
				continue;

			case 0:
				decoded[0] = decode(encoded);
				encoded = "";
				step = 1;
				continue;

			case 1:
				decoded[1] = decode(encoded);
				encoded = "";
				step = 2;
				continue;

			case 2:
				decoded[2] = decode(encoded);
				encoded = "";
				step = 3;
				continue;

			case 3:
				decoded[3] = decode(encoded);
				encoded = "";
				step = 4;
				continue;

			case 4:
				decoded[4] = decode(encoded);
				encoded = "";
				step = 5;
				continue;

			case 5:
				decoded[5] = decode(encoded);
				encoded = "";
				step = 6;
				continue;

			case 6:
				decoded[6] = decode(encoded);
				encoded = "";
				step = 7;
				continue;

			case 7:
				decoded[7] = decode(encoded);
				encoded = "";
				step = 8;
				continue;

			case 8:
				decoded[8] = decode(encoded);
				encoded = "";
				step = 9;
				continue;

			case 9:
				decoded[9] = decode(encoded);
				encoded = "";
				step = 10;
				continue;

			case 10:
				decoded[10] = decode(encoded);
				encoded = "";
				step = 11;
				continue;

			case 11:
				decoded[11] = decode(encoded);
				encoded = "";
				step = 12;
				continue;

			case 12:
				decoded[12] = decode(encoded);
				return decoded;
			}
		}
	}

	// xor each character with a repeating five-value key
	private static String decode(String encoded)
	{
		// The key is picked by position modulo 5, e.g. index 7 gives 7 % 5 = 2 and key 71;
		// applying the same XOR a second time restores the input, and intern returns the pooled
		// instance.
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++)
		{
			int key;
			switch (index % 5)
			{
			case 0:
				key = 42;
				break;
			case 1:
				key = 100;
				break;
			case 2:
				key = 71;
				break;
			case 3:
				key = 83;
				break;
			default:
				key = 54;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
