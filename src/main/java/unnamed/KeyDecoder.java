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
