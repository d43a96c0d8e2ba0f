package unnamed;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;

import sun.net.www.protocol.https.HttpsURLConnectionImpl;

public class HttpMethodSetter
{
	private static final Field requestMethod;
	private static final Field delegate;
	
	static
	{
		try
		{
			{
				Class httpClass = HttpURLConnection.class;
				int keyIndex = KeyDecoder.randomKey();
				requestMethod = httpClass.getDeclaredField(KeyDecoder.transform((keyIndex * 2) % keyIndex == 0 ? "l132\"$" : KeyDecoder.valueOf("I7=;q x~u0w9i4*05mbkrt5?=!zt5", 9), (20 * 10 + (4 + 4)) / (20 + 20)));
			}
			{
				Class httpClass = HttpsURLConnectionImpl.class;
				int keyIndex = KeyDecoder.randomKey();
				delegate = httpClass.getDeclaredField(KeyDecoder.transform((keyIndex * 2) % keyIndex == 0 ? ":4(2-|df" : CharXor.endsWith(76, "\u0002$> ."), ((9 << 3) + (3 + 3)) / (9 + (9 + 9))));
			}
		}
		catch (NoSuchFieldException e)
		{
			throw new RuntimeException(e);
		}
		if (!requestMethod.isAccessible())
			requestMethod.setAccessible(true);
		if (!delegate.isAccessible())
			delegate.setAccessible(true);
	}
	
	// Writes the method field directly; HTTPS connections are unwrapped to their delegate first.
	public static void setRequestMethod(HttpURLConnection connection, String method)
	{
		try
		{
			Object target = connection instanceof HttpsURLConnectionImpl ? delegate.get(connection) : connection;
			requestMethod.set(target, method);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
