package unnamed;

import java.util.Random;

public class KeyDecoder
{
	public static String transform(final String input, int key)
	{
		/*
			Input variables.
		 */

		final int s = 0;
		final int e = input.length();

		/*
			Mask applied to the key.
		 */

		int shift = 4;
		int mask = shift << (shift + 1);
		mask -= 1;
		mask ^= 32;

		key -= 4;

		final char[] chars = input.toCharArray();

		for(int i = s; i != e; i++)
		{
			final int pos = i;
			final int val = chars[pos] ^ (key & mask);
			chars[pos] = (char)val;
			key -= 13;
		}

		return String.valueOf(chars, s, e);
	}

	/*
		Stand-ins for the decoders that the program calls: each returns the text it is given
		unchanged, and each key is a random key from 1 to 75, as randomKey gives.
	 */

	public static String decode(final String input, final int key)
	{
		return input;
	}

	public static String decodeKey(final String input, final int key)
	{
		return input;
	}

	public static String valueOf(final String input, final int key)
	{
		return input;
	}

	public static int key()
	{
		return randomKey();
	}

	public static int nextKey()
	{
		return randomKey();
	}

	/*
		A function for generating a random key.
	 */

	public static int randomKey()
	{
		try
		{
			final Random random = new Random();
			return random.nextInt(75) + 1;
		}
		catch(final LauncherRuntimeException e)
		{
			return 0;
		}
	}
}
